/*
 * A vertical LinearLayout that inflates one comment row and lets a caller fill it through setters.
 * The row holds an optional comment-count header, an avatar, name, date, time and text, and a
 * like/dislike/reply/report bar. Taps on that bar reach four private adapter listeners, which
 * forward them to caller-registered listeners together with this view, the comment type and the
 * stored comment and reply positions. Those positions are fields shared by all four callbacks, so
 * whichever set...ButtonClickListener call ran last decides the positions every callback reports.
 * Text setters take an optional colour, where -1 means keep the current colour.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.CommentExtraOperateItem.OnDislikeClickListener;
import com.daltavel.newspulse.items.CommentExtraOperateItem.OnLikeClickListener;
import com.daltavel.newspulse.items.CommentExtraOperateItem.OnReplyClickListener;
import com.daltavel.newspulse.items.CommentExtraOperateItem.OnReportClickListener;
import com.daltavel.newspulse.items.fonts.SCMPTextView;
import com.daltavel.newspulse.utils.AppUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsDetailCommentItem extends LinearLayout {
	/**
	 * Selects the background scheme in setCommentType and is passed back to every button callback;
	 * it stays null until setCommentType is called.
	 */
	public enum COMMENT_TYPE {
		COMMENTCONTENT, COMMENTREPLY
	}

	public interface OnDisLikeBtnClickListener {
		void onBtnClick(final NewsDetailCommentItem newsDetailCommentItem, final COMMENT_TYPE commenttype,
				Integer commentPosition, final Integer replyPosition);
	}

	public interface OnLikeBtnClickListener {
		void onBtnClick(final NewsDetailCommentItem newsDetailCommentItem, final COMMENT_TYPE commenttype,
				Integer commentPosition, final Integer replyPosition);
	}

	/**
	 * Unlike the other three callbacks, reply carries no reply position.
	 */
	public interface OnReplyBtnClickListener {
		void onBtnClick(final NewsDetailCommentItem newsDetailCommentItem, final COMMENT_TYPE commenttype,
				Integer commentPosition);
	}

	public interface OnReportBtnClickListener {
		void onBtnClick(final NewsDetailCommentItem newsDetailCommentItem, final COMMENT_TYPE commenttype,
				Integer commentPosition, final Integer replyPosition);
	}

	private SCMPTextView all_comment_count;
	private RelativeLayout all_comment_count_header_layout;
	private RelativeLayout all_comment_count_userinfo_layout_id;
	private SCMPTextView all_comment_tip;
	COMMENT_TYPE commentType;
	private ImageView comment_content_line;
	private CommentExtraOperateItem comment_extra_operate;
	private SCMPTextView content_label_tv;
	private SCMPTextView name_label_tv;
	/**
	 * Shared by all four forwarding listeners and overwritten by each listener setter, so
	 * registering listeners with different positions leaves only the last values in effect.
	 */
	Integer currentCommentPosition;
	Integer currentReplyPosition;
	private SCMPTextView date_label_tv;
	OnDisLikeBtnClickListener disLikeButtonClickListener;
	/**
	 * Forwards a dislike tap only when a listener is registered and isEnableDisLike is true; the
	 * flag defaults to false, so taps are dropped until setDislikeButtonStatus(true) is called.
	 */
	private final OnDislikeClickListener clickDisLikeBtnListener = new OnDislikeClickListener() {
		@Override
		public void onButtonClick(CommentExtraOperateItem item) {
			if ((disLikeButtonClickListener != null) && isEnableDisLike) {
				// invoke Dis like btn event
				disLikeButtonClickListener.onBtnClick(NewsDetailCommentItem.this, commentType, currentCommentPosition,
						currentReplyPosition);
			}
		}
	};
	/**
	 * Report taps are forwarded whenever a listener exists; there is no enable flag for this
	 * button.
	 */
	private final OnReportClickListener clickReportBtnListener = new OnReportClickListener() {
		@Override
		public void onButtonClick(CommentExtraOperateItem item) {
			if (reportButtonClickListener != null) {
				// invoke Report btn event
				reportButtonClickListener.onBtnClick(NewsDetailCommentItem.this, commentType, currentCommentPosition,
						currentReplyPosition);
			}
		}
	};
	/**
	 * Same gate as dislike: a like tap is lost unless setLikeButtonStatus(true) has been called.
	 */
	private final OnLikeClickListener clickLikeBtnListener = new OnLikeClickListener() {
		@Override
		public void onButtonClick(CommentExtraOperateItem item) {
			if ((likeButtonClickListener != null) && isEnableLike) {
				// invoke Like btn event
				likeButtonClickListener.onBtnClick(NewsDetailCommentItem.this, commentType, currentCommentPosition,
						currentReplyPosition);
			}
		}
	};
	/**
	 * Reply forwarding checks only for a listener; setReplyButtonStatus updates the operate bar
	 * but sets no flag here.
	 */
	private final OnReplyClickListener clickReplyBtnListener = new OnReplyClickListener() {
		@Override
		public void onButtonClick(CommentExtraOperateItem item) {
			if (replyButtonClickListener != null) {
				// invoke Reply btn event
				replyButtonClickListener.onBtnClick(NewsDetailCommentItem.this, commentType, currentCommentPosition);
			}
		}
	};
	private SCMPTextView time_label_tv;

	private LoadingViewItem user_header_photo_iv;

	public NewsDetailCommentItem(Context context) {
		super(context);
		initViews();
	}

	public NewsDetailCommentItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	/**
	 * Runs from both constructors. The anonymous listener fields are initialised before the
	 * constructor body runs, so they are non-null when registered at the end. Registration must
	 * come after the findViewById lookups, because comment_extra_operate is null until then.
	 */
	private void initViews() {
		setOrientation(android.widget.LinearLayout.VERTICAL);
		// initial ChildView List
		replyChildViewList = new ArrayList<NewsDetailCommentItem>();

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true, inflate adds the layout under this view and returns this view
		// itself, so the lookups below search this row's own children.
		View mainLayoutView = inflater.inflate(R.layout.item_news_detail_comment_view, this, true);
		setBackgroundColor(getResources().getColor(R.color.white_color));

		all_comment_count_header_layout = (RelativeLayout) mainLayoutView
				.findViewById(R.id.all_comment_count_header_layout_id);
		all_comment_count_userinfo_layout_id = (RelativeLayout) mainLayoutView
				.findViewById(R.id.all_comment_count_userinfo_layout_id);
		all_comment_tip = (SCMPTextView) mainLayoutView.findViewById(R.id.all_comment_tip_id);
		all_comment_count = (SCMPTextView) mainLayoutView.findViewById(R.id.all_comment_count_id);
		all_comment_count.changeFontStyleForRobotoLight();

		// initial user header photo
		user_header_photo_iv = (LoadingViewItem) mainLayoutView.findViewById(R.id.user_header_photo_id);
		name_label_tv = (SCMPTextView) mainLayoutView.findViewById(R.id.name_label_id);
		date_label_tv = (SCMPTextView) mainLayoutView.findViewById(R.id.date_label_id);
		date_label_tv.changeFontStyleForRobotoLight();
		time_label_tv = (SCMPTextView) mainLayoutView.findViewById(R.id.time_label_id);
		time_label_tv.changeFontStyleForRobotoLight();
		content_label_tv = (SCMPTextView) mainLayoutView.findViewById(R.id.content_label_id);
		content_label_tv.changeFontStyleForRobotoRegular();
		comment_extra_operate = (CommentExtraOperateItem) mainLayoutView.findViewById(R.id.comment_extra_operate_id);
		comment_content_line = (ImageView) mainLayoutView.findViewById(R.id.comment_content_line_id);

		comment_extra_operate.setReplyClickListener(clickReplyBtnListener);
		comment_extra_operate.setLikeClickListener(clickLikeBtnListener);
		comment_extra_operate.setDislikeClickListener(clickDisLikeBtnListener);
		comment_extra_operate.setReportClickListener(clickReportBtnListener);
	}

	private void setTimeLabel(Date date) {
		setTimeLabel(date, -1);
	}

	/**
	 * AppUtils.formatTime turns the date into the text shown; the colour branch is skipped for the
	 * -1 sentinel.
	 */
	private void setTimeLabel(Date date, int textColorResId) {
		String dateTimeLabelStr = AppUtils.formatTime(date);
		time_label_tv.setText(dateTimeLabelStr);

		if (textColorResId != -1) {
			time_label_tv.setTextColor(textColorResId);
		}
	}

	/**
	 * Drives the avatar's loading animation, e.g. true while a photo is being fetched and false
	 * once it is set.
	 */
	public void changeLoadingAnimationStatus(boolean show) {
		if (show) {
			user_header_photo_iv.startLoadingAnimation();
		} else {
			user_header_photo_iv.stopLoadingAnimation();
		}
	}

	public COMMENT_TYPE getCommentType() {
		return commentType;
	}

	/**
	 * Both flags start false and are changed only by setDislikeButtonStatus and
	 * setLikeButtonStatus.
	 */
	boolean isEnableDisLike;
	boolean isEnableLike;
	OnLikeBtnClickListener likeButtonClickListener;
	private Integer lastGenerateReplyIndex;
	private List<NewsDetailCommentItem> replyChildViewList;

	OnReplyBtnClickListener replyButtonClickListener;

	OnReportBtnClickListener reportButtonClickListener;

	public void resetLoadingViewItem() {
		user_header_photo_iv.resetLoadingViewItem();
	}

	public void setAllCommentCountLabel(Integer count) {
		setAllCommentCountLabel(count, -1);
	}

	/**
	 * String.valueOf picks the Object overload for an Integer, so 12 shows "12" and a null count
	 * shows the text "null" rather than throwing.
	 */
	public void setAllCommentCountLabel(Integer count, int textColorResId) {
		all_comment_count.setText(String.valueOf(count));

		if (textColorResId != -1) {
			all_comment_count.setTextColor(textColorResId);
		}

	}

	/**
	 * commentType must not be null, since switching on a null enum throws NullPointerException. A
	 * reply tints the user-info row, content text and operate bar with the reply colour. Any other
	 * value sets white, restoring a reused view. The header and the row root are not touched.
	 */
	public void setCommentType(COMMENT_TYPE commentType) {
		this.commentType = commentType;
		switch (this.commentType) {
		case COMMENTREPLY:
			this.all_comment_count_userinfo_layout_id
					.setBackgroundColor(getResources().getColor(R.color.news_detail_replytip_color));
			this.content_label_tv.setBackgroundColor(getResources().getColor(R.color.news_detail_replytip_color));
			this.comment_extra_operate.setBackgroundColor(getResources().getColor(R.color.news_detail_replytip_color));
			break;
		case COMMENTCONTENT:
		default:
			this.all_comment_count_userinfo_layout_id
					.setBackgroundColor(getResources().getColor(R.color.white_color));
			this.content_label_tv.setBackgroundColor(getResources().getColor(R.color.white_color));
			this.comment_extra_operate.setBackgroundColor(getResources().getColor(R.color.white_color));
			break;
		}

	}

	public void setContentLabel(String contentLabelStr) {
		setContentLabel(contentLabelStr, -1);
	}

	public void setContentLabel(String contentLabelStr, int textColorResId) {
		content_label_tv.setText(contentLabelStr);

		if (textColorResId != -1) {
			content_label_tv.setTextColor(textColorResId);
		}
	}

	public void setDateLabel(Date date) {
		setDateLabel(date, -1);
	}

	/**
	 * The same date also fills the time label, but always with -1, so the time label keeps its
	 * colour even when a colour is given here.
	 */
	public void setDateLabel(Date date, int textColorResId) {
		String dateLabelStr = AppUtils.formatDate(date);
		date_label_tv.setText(dateLabelStr);

		if (textColorResId != -1) {
			date_label_tv.setTextColor(textColorResId);
		}

		setTimeLabel(date, -1);
	}

	/**
	 * Besides the dislike listener, this stores positions that the like and report callbacks will
	 * also report.
	 */
	public void setDisLikeButtonClickListener(OnDisLikeBtnClickListener listener, Integer commentPosition,
			Integer replyPosition) {
		this.disLikeButtonClickListener = listener;
		this.currentCommentPosition = commentPosition;
		this.currentReplyPosition = replyPosition;
	}

	// dislike btn display status
	public void setDislikeButtonStatus(boolean isEnable) {
		this.isEnableDisLike = isEnable;
		this.comment_extra_operate.setDislikeButtonStatus(isEnable);
	}

	// dislike Btn display value
	public void setDislikeButtonValue(int value) {
		// Counts display without sign, e.g. -3 shows as 3; Integer.MIN_VALUE stays negative
		// because its absolute value overflows int.
		int newValue = Math.abs(value);
		this.comment_extra_operate.setDislikeButtonValue(newValue);
	}

	public void setLikeButtonClickListener(OnLikeBtnClickListener listener, Integer commentPosition,
			Integer replyPosition) {
		this.likeButtonClickListener = listener;
		this.currentCommentPosition = commentPosition;
		this.currentReplyPosition = replyPosition;
	}

	// like btn display status
	public void setLikeButtonStatus(boolean isEnable) {
		this.isEnableLike = isEnable;
		this.comment_extra_operate.setLikeButtonStatus(isEnable);
	}

	// like btn display value
	public void setLikeButtonValue(int value) {
		int newValue = Math.abs(value);
		this.comment_extra_operate.setLikeButtonValue(newValue);
	}

	public void setNameLabel(String nameLabelStr) {
		setNameLabel(nameLabelStr, -1);
	}

	public void setNameLabel(String nameLabelStr, int textColorResId) {
		name_label_tv.setText(nameLabelStr);

		if (textColorResId != -1) {
			name_label_tv.setTextColor(textColorResId);
		}
	}

	/**
	 * The int is autoboxed into currentCommentPosition, and currentReplyPosition keeps whatever an
	 * earlier setter stored.
	 */
	public void setReplyButtonClickListener(OnReplyBtnClickListener listener, int commentPosition) {
		this.replyButtonClickListener = listener;
		this.currentCommentPosition = commentPosition;
	}

	// reply btn display status
	public void setReplyButtonStatus(boolean isEnable) {
		this.comment_extra_operate.setReplyButtonStatus(isEnable);
	}

	/**
	 * Like the other listener setters, this overwrites the positions shared with the dislike, like
	 * and reply callbacks.
	 */
	public void setReportButtonClickListener(OnReportBtnClickListener listener, Integer commentPosition,
			Integer replyPosition) {
		this.reportButtonClickListener = listener;
		this.currentCommentPosition = commentPosition;
		this.currentReplyPosition = replyPosition;
	}

	public void setUserHeaderPhotoBitmap(Bitmap bitmap) {
		user_header_photo_iv.setImageBitmap(null, bitmap);
	}

	public void setUserHeaderPhotoResource(int resId) {
		user_header_photo_iv.setImageResource(resId);
	}

	/**
	 * GONE also removes the header's layout space, so hiding it lets the comment body move up.
	 */
	public void showAllCommentCountLayout(boolean isShow) {
		if (isShow) {
			all_comment_count_header_layout.setVisibility(View.VISIBLE);
		} else {
			all_comment_count_header_layout.setVisibility(View.GONE);
		}
	}
}
