/*
 * Draws a horizontal row of small dot images that mark a position. setupIndicator rebuilds the
 * dots, and setCurrentIndex paints one dot as selected and the rest as unselected. Both get their
 * images from getBgBitmap, which loads each of two drawables once and caches it, so every dot
 * shares the same two Bitmap objects.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.common.tools.image.BitmapTools;
import com.daltavel.newspulse.R;
import com.daltavel.newspulse.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SCMPIndicator extends LinearLayout {
	private Bitmap mSelectedBitmapCache;
	private Bitmap mUnSelectBitmapCache;
	public final static int COLUMN_BG_SELECTED = 0;
	public final static int COLUMN_BG_UNSELECT = 1;

	private int mCurrentIndex;
	private List<ImageView> mIndicatorIconList;
	/**
	 * These hold drawable resource ids; -1 means none has been chosen yet, and getBgBitmap fills
	 * in the default drawable on first use.
	 */
	private int mSelectedColor = -1, mUnSelectColor = -1;
	private int mNumber;
	private boolean isShownOnlyOne;

	public SCMPIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public SCMPIndicator(Context context) {
		super(context);
		init();
	}

	private void init() {
		initView();
		initData();
	}

	private void initView() {
		setOrientation(LinearLayout.HORIZONTAL);
	}

	private void initData() {
		mIndicatorIconList = new ArrayList<ImageView>();
	}

	private void initListener() {
	}

	/**
	 * 设置当前
	 */
	public void setCurrentIndex(int index) {
		// An index outside 0..size-1 leaves every dot unselected; the index is stored even when no
		// dots exist yet.
		this.mCurrentIndex = index;
		if (mIndicatorIconList != null && mIndicatorIconList.size() > 0) {
			for (int i = 0; i < mIndicatorIconList.size(); i++) {
				ImageView mImageView = mIndicatorIconList.get(i);
				if (mImageView != null) {
					Bitmap bitmap = getBgBitmap(COLUMN_BG_UNSELECT);
					if (mCurrentIndex == i) {
						bitmap = getBgBitmap(COLUMN_BG_SELECTED);
					}
					mImageView.setImageBitmap(bitmap);
				}
			}
		}
	}

	/**
	 * 配置
	 */
	public void setupIndicator(Integer number, boolean isShownOnlyOne) {
		this.isShownOnlyOne = isShownOnlyOne;
		this.mNumber = number;
		removeAllViews();
		mIndicatorIconList.clear();
		// With isShownOnlyOne set, a single dot is drawn; otherwise at least two are needed. For
		// example, number 1 gives startPosition 1, and 1 > 1 is false, so no dots are drawn; with
		// the flag set, startPosition is 0 and one dot appears.
		int startPosition  = isShownOnlyOne ? 0 : 1;
		if (number > startPosition) {
			for (int i = 0; i < number; i++) {
				ImageView ivIndicator = new ImageView(getContext());
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						(int)AppUtils.dpToPx(getContext(), 6),
						(int)AppUtils.dpToPx(getContext(), 6));
				if (i != (number - 1)) {
					// A new ImageView has width 0 before layout, so the right gap works out to 5
					// dp; the last dot gets no gap.
					layoutParams.setMargins(0, 0, (int)(ivIndicator.getWidth()/2 + AppUtils.dpToPx(getContext(), 5)), 0);
				}
				layoutParams.gravity = Gravity.CENTER_VERTICAL;
				ivIndicator.setLayoutParams(layoutParams);
				// New dots start unselected; call setCurrentIndex after setup to mark one.
				ivIndicator.setImageBitmap(getBgBitmap(COLUMN_BG_UNSELECT));
				mIndicatorIconList.add(ivIndicator);
				addView(ivIndicator);
			}
		}
	}

	/**
	 * 获取指示点背景图
	 */
	private Bitmap getBgBitmap(int type) {
		Bitmap bitmap = null;
		switch (type) {
		case COLUMN_BG_SELECTED:
			if (mSelectedColor == -1) {
				mSelectedColor = R.drawable.btn_dim_on;
			}
			// Once loaded, the cached bitmap is reused on every later call for this instance.
			if (mSelectedBitmapCache == null)
				mSelectedBitmapCache = BitmapTools.readBitmap(getContext(), mSelectedColor);
			bitmap = mSelectedBitmapCache;
			break;
		case COLUMN_BG_UNSELECT:

			if (mUnSelectColor == -1) {
				mUnSelectColor = R.drawable.btn_dim;
			}
			if (mUnSelectBitmapCache == null)
				mUnSelectBitmapCache = BitmapTools.readBitmap(getContext(), mUnSelectColor);
			bitmap = mUnSelectBitmapCache;
			break;

		// An unknown type returns null.
		default:
			break;
		}
		return bitmap;
	}

}
