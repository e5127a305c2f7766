/*
 * Shows a post-comment prompt with two styled text labels and a button, inflated once from its
 * layout. A tap on the button goes to whatever OnPostCommentBtnClickListener is set at that
 * moment, with this item as the argument.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPButton;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

/***
 * news detail post comment tip label
 *
 */
public class NewsDetailContentPostCommentItem extends LinearLayout{
	private SCMPTextView comments_text;//news detail comment tip
	private SCMPTextView limited_tip_text;//news detail  comment jurisdiction
	private SCMPButton post_comment_button;//news detail post comment Icon

	public NewsDetailContentPostCommentItem(Context context) {
		super(context);
		initViews();
	}
	
	public NewsDetailContentPostCommentItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	private void initViews(){
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View view = inflater.inflate(R.layout.item_news_detail_content_post_comment, this , true);
	    setBackgroundColor(getResources().getColor(R.color.white_color));
	    setOrientation(LinearLayout.VERTICAL);
	    
	    comments_text = (SCMPTextView)view.findViewById(R.id.comments_text_id);
	    comments_text.changeFontStyleForDroidSerifRegular();
	    limited_tip_text = (SCMPTextView)view.findViewById(R.id.limited_tip_text_id);
	    limited_tip_text.changeFontStyleForRobotoRegular();
	    post_comment_button = (SCMPButton)view.findViewById(R.id.post_comment_button_id);
	    // lickPostCommentButtonListener is set by a field initializer, which runs before the
	    // constructor body calls initViews, so it is never null here.
	    post_comment_button.setOnClickListener(lickPostCommentButtonListener);
	    setBackgroundColor(0x00efefef);
	}
	
	/**
	 * Null until setPostCommentBtnClickListener is called; button taps before then do nothing.
	 */
	OnPostCommentBtnClickListener postCommentBtnClickListener;
	
	public void setPostCommentBtnClickListener(OnPostCommentBtnClickListener listener){
		postCommentBtnClickListener = listener;
	}
	
	/**
	 * One handler instance serves the button and looks up postCommentBtnClickListener on each tap,
	 * so replacing the listener later takes effect without binding the button again.
	 */
	private final View.OnClickListener lickPostCommentButtonListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if(postCommentBtnClickListener != null){
				postCommentBtnClickListener.onBtnClick(NewsDetailContentPostCommentItem.this);
			}
		}
		
		
	};

	public interface OnPostCommentBtnClickListener{
		void onBtnClick(NewsDetailContentPostCommentItem view);
	}
	

}
