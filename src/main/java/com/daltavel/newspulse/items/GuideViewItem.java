/*
 * Lays out GuideSubViewItem cards in a centered horizontal row and forwards their item and share
 * clicks as this row's own callbacks, carrying each card's index. addGuideSubView connects each
 * card to this row's internal listeners. onLayout then sizes every card to about a third of the
 * row width, with dp margins. The static itemWidth keeps the widest row width seen so far by any
 * instance.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daltavel.newspulse.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideViewItem extends LinearLayout {
	/**
	 * Divisor for the card width in onLayout; it does not limit how many cards can be added.
	 */
	private static final int GUIDE_SUB_VIEWS_COUNT = 3;
	private List<GuideSubViewItem> guide_sub_views;
	/**
	 * One params object shared by all cards after onLayout, so a change to it applies to every
	 * card.
	 */
	private LinearLayout.LayoutParams layoutParams;
	/**
	 * Static and shared across instances; it is -1 until the first layout and then only grows.
	 */
	public static int itemWidth = -1;
	/**
	 * Holds the caller's sumIndex from the latest addGuideSubView call, not the number of cards
	 * actually added.
	 */
	private int currentSubViewCount;
	OnGuideItemClickListener guideItemClickListener;
	OnGuideShareIconClickListener guideShareIconClickListener;
	private final GuideSubViewItem.OnGuideSubItemClickListener guideSubItemClickListener = new GuideSubViewItem.OnGuideSubItemClickListener() {

		@Override
		public void onItemClick(GuideSubViewItem obj, int currentIndex) {
			if (null != guideItemClickListener) {
				guideItemClickListener.onItemClick(GuideViewItem.this, currentIndex);
			}
		}
	};

	private GuideSubViewItem.OnShareIconClickListener guideSubShareIconClickListener = new GuideSubViewItem.OnShareIconClickListener() {

		@Override
		public void onIconClick(GuideSubViewItem obj, int index) {
			if (null != guideShareIconClickListener) {
				guideShareIconClickListener.onIconClick(GuideViewItem.this, index);
			}
		}
	};

	public GuideViewItem(Context context) {
		super(context);
		this.initViews();
	}

	public GuideViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initViews();
	}

	private void initViews() {
		layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		this.guide_sub_views = new ArrayList<GuideSubViewItem>();
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.setGravity(Gravity.CENTER);

	}

	/**
	 * Replaces the card's item and share listeners with this row's forwarders, so any listeners
	 * set on the card earlier are dropped. currentIndex becomes the index both callbacks report.
	 */
	public void addGuideSubView(GuideSubViewItem guideSubView, int currentIndex, int sumIndex) {
		this.currentSubViewCount = sumIndex;
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		guideSubView.setLayoutParams(layoutParams);
		guideSubView.setGuideSubItemClickListener(this.guideSubItemClickListener, currentIndex);
		guideSubView.setShareIconClickListener(this.guideSubShareIconClickListener, currentIndex);
		this.guide_sub_views.add(guideSubView);
		this.addView(guideSubView, layoutParams);
	}

	public int getCurrentSubViewCount() {
		return currentSubViewCount;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {

		super.onLayout(changed, l, t, r, b);

		// Example: a 1080 px row gives each card 1080 / 3 - 8 = 352 px, plus 2 dp margins on each
		// side and 12 dp above and below.
		int width = this.getWidth() / GUIDE_SUB_VIEWS_COUNT - 8;
		if (getWidth() > itemWidth) {
			itemWidth = getWidth();
		}
		layoutParams.width = width;
		layoutParams.leftMargin = (int) AppUtils.dpToPx(getContext(), 2);
		layoutParams.rightMargin = (int) AppUtils.dpToPx(getContext(), 2);
		layoutParams.topMargin = (int) AppUtils.dpToPx(getContext(), 12);
		layoutParams.bottomMargin = (int) AppUtils.dpToPx(getContext(), 12);
		// Assigns the same shared params object to every card, replacing the params set in
		// addGuideSubView.
		for (int i = 0; (null != this.guide_sub_views && i < this.guide_sub_views.size()); i++) {
			this.guide_sub_views.get(i).setLayoutParams(layoutParams);
		}

	}

	public void setGuideItemClickListener(OnGuideItemClickListener guideItemClickListener) {
		this.guideItemClickListener = guideItemClickListener;
	}

	public void setGuideShareIconClickListener(OnGuideShareIconClickListener guideShareIconClickListener) {
		this.guideShareIconClickListener = guideShareIconClickListener;
	}

	public static interface OnGuideItemClickListener {
		void onItemClick(GuideViewItem obj, int index);
	}

	public static interface OnGuideShareIconClickListener {
		void onIconClick(GuideViewItem obj, int index);
	}

}
