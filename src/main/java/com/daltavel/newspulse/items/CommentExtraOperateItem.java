/*
 * A row of reply, like, dislike and report controls shown under a comment. Three flags, read from
 * XML attributes at construction or set later, choose which controls are visible through
 * handleViewStatus. Each control's layout forwards clicks to an optional listener that receives
 * this item. Like and dislike show a label with a count in parentheses, and their selected state
 * is shown by swapping the button background.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.AttrStyleables;
import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPButton;

public class CommentExtraOperateItem extends RelativeLayout {
	private SCMPButton button_reply_id_btn;
	private SCMPButton button_like_id_btn;
	private SCMPButton button_dislike_id_btn;
	private SCMPButton button_report_id_btn;
	private LinearLayout button_reply_id_layout;
	private LinearLayout button_like_id_layout;
	private LinearLayout button_dislike_id_layout;
	private LinearLayout button_report_id_layout;
	private boolean isHideReply; 
	private boolean isOnlyShowLike;
	private boolean isHideReport;

	/**
	 * Listeners may stay null; a click then does nothing.
	 */
	OnReplyClickListener mReplyClickListener;
	OnLikeClickListener mLikeClickListener;
	OnDislikeClickListener mDislikeClickListener;
	OnReportClickListener mReportClickListener;
	
	private final OnClickListener clickReplyLayoutListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (mReplyClickListener != null) {
				mReplyClickListener.onButtonClick(CommentExtraOperateItem.this);
			}
		}

	};

	private final OnClickListener clickLikeLayoutListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (mLikeClickListener != null) {
				mLikeClickListener.onButtonClick(CommentExtraOperateItem.this);
			}
		}

	};

	private final OnClickListener clickDislikeLayoutListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (mDislikeClickListener != null) {
				mDislikeClickListener.onButtonClick(CommentExtraOperateItem.this);
			}
		}

	};

	private final OnClickListener clickReportLayoutListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (mReportClickListener != null) {
				mReportClickListener.onButtonClick(CommentExtraOperateItem.this);
			}
		}

	};

	public CommentExtraOperateItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Attribute indices 0, 1 and 2 map to hide-reply, only-show-like and hide-report, each
		// false when absent. The array is recycled before the views are built.
		TypedArray a = context.obtainStyledAttributes(attrs, AttrStyleables.commentExtraOperateItem);
		isHideReply = a.getBoolean(0, false);
		isOnlyShowLike = a.getBoolean(1, false);
		isHideReport = a.getBoolean(2, false);
		a.recycle();

		initViews();
	}

	public CommentExtraOperateItem(Context context, AttributeSet attrs) {
		// Both shorter constructors funnel into the three-argument one, so the attributes are
		// always read before initViews runs.
		this(context, attrs, -1);
	}

	public CommentExtraOperateItem(Context context) {
		this(context, null);
	}

	/**
	 * Flags are checked in priority order: only-show-like wins over hide-reply, which wins over
	 * hide-report. Example: with only-show-like and hide-report both true, reply and report are
	 * hidden and like and dislike are shown. With all three false nothing is touched, so
	 * visibilities from the layout or from an earlier call stay as they are.
	 */
	private void handleViewStatus() {
		if (isOnlyShowLike) {
			button_reply_id_layout.setVisibility(View.GONE);
			button_report_id_layout.setVisibility(View.GONE);
			button_like_id_layout.setVisibility(View.VISIBLE);
			button_dislike_id_layout.setVisibility(View.VISIBLE);
			
		} else if (isHideReply) {
			button_reply_id_layout.setVisibility(View.GONE);
			button_report_id_layout.setVisibility(View.VISIBLE);
			button_like_id_layout.setVisibility(View.VISIBLE);
			button_dislike_id_layout.setVisibility(View.VISIBLE);

		} else if (isHideReport) {
			button_report_id_layout.setVisibility(View.GONE);
			button_reply_id_layout.setVisibility(View.VISIBLE);
			button_like_id_layout.setVisibility(View.VISIBLE);
			button_dislike_id_layout.setVisibility(View.VISIBLE);
		}

	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.item_comment_extra_operate, this, true);

		button_reply_id_layout = (LinearLayout) v.findViewById(R.id.layout_button_reply_id);
		button_like_id_layout = (LinearLayout) v.findViewById(R.id.layout_button_like_id);
		button_dislike_id_layout = (LinearLayout) v.findViewById(R.id.layout_button_dislike_id);
		button_report_id_layout = (LinearLayout) v.findViewById(R.id.layout_button_report_id);

		button_reply_id_btn = (SCMPButton) v.findViewById(R.id.button_reply_id);
		button_like_id_btn = (SCMPButton) v.findViewById(R.id.button_like_id);
		button_dislike_id_btn = (SCMPButton) v.findViewById(R.id.button_dislike_id);
		button_report_id_btn = (SCMPButton) v.findViewById(R.id.button_report_id);
		
		button_reply_id_btn.setText(R.string.Reply);
		// Starts like and dislike at 19, shown as the Like or Dislike string followed by (19),
		// until callers set the counts.
		setLikeButtonValue(19);
		setDislikeButtonValue(19);
		button_report_id_btn.setText(R.string.Report);
		
		// Must run after the layouts are looked up above, since it sets their visibility.
		handleViewStatus();
		
		// Clicks are bound to the whole layouts rather than to the inner buttons.
		button_reply_id_layout.setOnClickListener(clickReplyLayoutListener);
		button_like_id_layout.setOnClickListener(clickLikeLayoutListener);
		button_dislike_id_layout.setOnClickListener(clickDislikeLayoutListener);
		button_report_id_layout.setOnClickListener(clickReportLayoutListener);

	}

	public void setDislikeButtonStatus(boolean isSelect) {
		// Only the background changes; the text and count are left alone.
		button_dislike_id_btn.setBackgroundDrawable(getResources().getDrawable(isSelect ? R.drawable.button_dislike_on_style : R.drawable.button_dislike_off_style));
	}
	
	public void setDislikeButtonValue(int value) {
		// Example: a value of 5 gives the Dislike string followed by (5).
		String target =getContext().getString(R.string.Dislike)+"("+value+")";
		button_dislike_id_btn.setText(target);
	}

	public void setDislikeClickListener(OnDislikeClickListener listener) {
		this.mDislikeClickListener = listener;
	}

	public void setHideReply(boolean isHideReply) {
		// Each flag setter reapplies the visibility rules at once, with the same priority and
		// all-false behaviour as handleViewStatus.
		this.isHideReply = isHideReply;
		handleViewStatus();
	}

	public void setHideReport(boolean isHideReport) {
		this.isHideReport = isHideReport;
		handleViewStatus();
	}

	public void setLikeButtonStatus(boolean isSelect) {
		button_like_id_btn.setBackgroundDrawable(getResources().getDrawable(isSelect ? R.drawable.button_like_on_style : R.drawable.button_like_off_style));
	}

	public void setLikeButtonValue(int value) {
		String target =getContext().getString(R.string.Like)+"("+value+")";
		button_like_id_btn.setText(target);
	}

	public void setLikeClickListener(OnLikeClickListener listener) {
		this.mLikeClickListener = listener;
	}

	public void setOnlyShowLike(boolean isOnlyShowLike) {
		this.isOnlyShowLike = isOnlyShowLike;
		handleViewStatus();
	}

	public void setReplyButtonStatus(boolean isSelect) {
		// Sets reply visibility directly, outside the flags; the next flag setter may override it.
		if (isSelect) {
			button_reply_id_layout.setVisibility(View.VISIBLE);
		}else {
			button_reply_id_layout.setVisibility(View.GONE);
		}
	}

	public void setReplyClickListener(OnReplyClickListener listener) {
		this.mReplyClickListener = listener;
	}

	public void setReportClickListener(OnReportClickListener listener) {
		this.mReportClickListener = listener;
	}
	
	
	/**
	 * The four listener types share one signature but are separate interfaces, so each setter
	 * accepts only its own kind.
	 */
	public static interface OnReplyClickListener {
		void onButtonClick(CommentExtraOperateItem item);
	}
	
	public static interface OnLikeClickListener {
		void onButtonClick(CommentExtraOperateItem item);
	}
	
	public static interface OnDislikeClickListener {
		void onButtonClick(CommentExtraOperateItem item);
	}
	
	public static interface OnReportClickListener {
		void onButtonClick(CommentExtraOperateItem item);
	}
}
