/*
 * Builds a card 155 dp wide that shows a thumbnail, a play icon, a share icon, and type,
 * description and date labels. Clicks on the thumbnail or the play icon go to one listener, and
 * clicks on the share icon go to another. Each callback reports currentIndex, which either
 * listener setter overwrites. At construction the thumbnail height and the play icon size are
 * taken from the screen height. isUsedErrorBitmap records whether the last resource image was
 * marked as an error image.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.data.model.article.Article;
import com.daltavel.newspulse.util.AppUtils;
import com.daltavel.newspulse.items.fonts.SCMPEllipsizingTextView;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

import java.util.Date;
import java.util.List;

public class GuideSubViewItem extends RelativeLayout {

	private ImageViewItem video_img_iv;
	private ImageView play_icon_iv;
	private ImageView guide_share_icon_iv;
	private SCMPEllipsizingTextView guide_type_tv;
	private SCMPEllipsizingTextView guide_describe_tv;
	private SCMPTextView guide_date_tv;
	private ViewGroup.LayoutParams video_img_iv_params;
	OnGuideSubItemClickListener guideSubItemClickListener;
	OnShareIconClickListener shareIconClickListener;
	/**
	 * Set only by setVideoThumbnailImageForResource; setVideoThumbnailImageForBitmap leaves it
	 * unchanged.
	 */
	private boolean isUsedErrorBitmap;
	/**
	 * Shared by both listener setters, so whichever setter runs last decides the index both
	 * callbacks report.
	 */
	int currentIndex;

	private final OnClickListener clickPlayIconListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (null != guideSubItemClickListener) {
				guideSubItemClickListener.onItemClick(GuideSubViewItem.this, currentIndex);
			}
		}
	};

	private final OnClickListener clickShareIconListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (null != shareIconClickListener) {
				shareIconClickListener.onIconClick(GuideSubViewItem.this, currentIndex);
			}
		}
	};

	public GuideSubViewItem(Context context) {
		super(context);
		initViews();
	}

	public GuideSubViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public GuideSubViewItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		// GuideViewItem.addGuideSubView replaces these params with wrap-content ones when the card
		// is added there.
		setLayoutParams(new RelativeLayout.LayoutParams((int) AppUtils.dpToPx(getContext(), 155),
				ViewGroup.LayoutParams.WRAP_CONTENT));
		setBackgroundResource(R.drawable.guide_sub_view_bg);

		String infService = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(infService);

		View view = li.inflate(R.layout.item_guide_sub_view, this, true);

		this.video_img_iv = (ImageViewItem) view.findViewById(R.id.video_img_id);
		this.play_icon_iv = (ImageView) view.findViewById(R.id.play_icon_id);
		this.guide_share_icon_iv = (ImageView) view.findViewById(R.id.guide_share_icon_id);
		this.guide_type_tv = (SCMPEllipsizingTextView) view.findViewById(R.id.guide_type_id);
		this.guide_type_tv.changeFontStyleForDroidSerifRegular();
		this.guide_type_tv.setMaxLines(3);

		this.guide_describe_tv = (SCMPEllipsizingTextView) view.findViewById(R.id.guide_describe_id);
		this.guide_describe_tv.changeFontStyleForDroidSerifRegular();
		this.guide_describe_tv.setMaxLines(3);

		this.guide_date_tv = (SCMPTextView) view.findViewById(R.id.guide_date_id);
		this.guide_date_tv.changeFontStyleForRobotoLight();

		this.video_img_iv.setOnClickListener(this.clickPlayIconListener);
		this.play_icon_iv.setOnClickListener(this.clickPlayIconListener);
		this.guide_share_icon_iv.setOnClickListener(this.clickShareIconListener);
		DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
		video_img_iv_params = this.video_img_iv.getLayoutParams();
		// Example: heightPixels 1920 gives a thumbnail height of 537 (537.6 truncated) and a 307
		// px square play icon. The top padding is 537 / 22 = 24 after integer division. The
		// thumbnail's params object is kept in video_img_iv_params for the size getters below.
		video_img_iv_params.height = (int) (dm.heightPixels * (0.28));
		this.video_img_iv.setLayoutParams(video_img_iv_params);
		ViewGroup.LayoutParams layoutParams = this.play_icon_iv.getLayoutParams();
		layoutParams.height = (int) (dm.heightPixels * (0.16));
		layoutParams.width = (int) (dm.heightPixels * (0.16));
		int paddingTop = (int) (dm.heightPixels * (0.28)) / 22;
		this.play_icon_iv.setLayoutParams(layoutParams);
		this.play_icon_iv.setPadding(0, paddingTop, 0, 0);

	}

	public void changeLoadingAnimationStatus(boolean isNeedShow) {
		this.video_img_iv.changeLoadingAnimationStatus(isNeedShow);
	}

	/**
	 * Reads the stored params object, so it returns twice the height set at construction unless
	 * that object changes later. Example: 537 gives 1074.
	 */
	public int getVideoImgIvParamsHeight() {
		return this.video_img_iv_params.height * 2;
	}

	/**
	 * Example: a doubled height of 1074 times 1.67 is 1793.58, which truncates to 1793.
	 */
	public int getVideoImgIvParamsWidth() {
		return (int) ((this.getVideoImgIvParamsHeight() * 1.67));

	}

	public ImageViewItem getVideoThumbnailObject() {
		return this.video_img_iv;
	}

	public boolean isUsedErrorBitmap() {
		return isUsedErrorBitmap;
	}

	public void resetLoadingViewItem() {
		this.video_img_iv.resetLoadingViewItem();
	}

	public void setGuideDateLabel(Date date) {
		this.setGuideDateLabel(date, -1);
	}

	/**
	 * A color of -1 means keep the current text color; -1 is also the int value of opaque white.
	 * The same convention holds in the other label setters.
	 */
	public void setGuideDateLabel(Date date, int color) {
		String dateStr = AppUtils.formatDate(date);
		this.guide_date_tv.setText(dateStr);
		if (color != -1) {
			this.guide_date_tv.setTextColor(color);
		}
	}

	public void setGuideDescribeLabel(String text) {
		this.setGuideDescribeLabel(text, -1);
	}

	public void setGuideDescribeLabel(String text, int color) {
		this.guide_describe_tv.setText(text);
		if (color != -1) {
			this.guide_describe_tv.setTextColor(color);
		}
	}

	public void setGuideSubItemClickListener(GuideSubViewItem.OnGuideSubItemClickListener guideSubItemClickListener,
			int currentIndex) {
		this.guideSubItemClickListener = guideSubItemClickListener;
		this.currentIndex = currentIndex;
	}

	public void setGuideTypeLabel(String text, int color) {
		this.guide_type_tv.setText(text);
		if (color != -1) {
			this.guide_type_tv.setTextColor(color);
		}
	}

	/**
	 * Both the color and the label text are derived from the article list through AppUtils, with
	 * null as the second argument.
	 */
	public void setGuideTypeLabel(List<Article> articles) {
		int color = AppUtils.getTypeColor(this.getContext(), articles, null);
		String catetory = AppUtils.getTypeLabel(articles, null);
		this.setGuideTypeLabel(catetory, color);
	}

	public void setPlayIcon(int resId) {
		this.play_icon_iv.setImageResource(resId);
	}

	/**
	 * INVISIBLE keeps the icon's space in the layout, so the surrounding views do not move when it
	 * is hidden.
	 */
	public void setPlayIconStatus(boolean isNeedShow) {
		if (isNeedShow) {
			this.play_icon_iv.setVisibility(VISIBLE);
		} else {
			this.play_icon_iv.setVisibility(INVISIBLE);
		}
	}

	public void setShareIcon(int resId) {
		this.guide_share_icon_iv.setImageResource(resId);
	}

	public void setShareIconClickListener(OnShareIconClickListener shareIconClickListener, int currentIndex) {
		this.shareIconClickListener = shareIconClickListener;
		this.currentIndex = currentIndex;
	}

	/**
	 * Passes null as the first argument to ImageViewItem.setImageBitmap and leaves
	 * isUsedErrorBitmap as it was.
	 */
	public void setVideoThumbnailImageForBitmap(Bitmap bitmap) {
		this.video_img_iv.setImageBitmap(null, bitmap);
	}

	public void setVideoThumbnailImageForResource(int resId) {
		this.setVideoThumbnailImageForResource(resId, false);
	}

	public void setVideoThumbnailImageForResource(int resId, boolean isUsedErrorBitmap) {
		this.isUsedErrorBitmap = isUsedErrorBitmap;
		this.video_img_iv.setImageResource(resId);
	}

	public static interface OnGuideSubItemClickListener {
		void onItemClick(GuideSubViewItem obj, int index);
	}

	public static interface OnShareIconClickListener {
		void onIconClick(GuideSubViewItem obj, int index);
	}
}
