/*
 * Lays out a horizontal, vertically centred row holding a comment count text and two labelled
 * amount views, one for views and one for shares. Each setter passes its number straight to the
 * matching child. The class does no formatting of its own except turning the comment count into
 * text.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

public class NewsExtraOperateItem extends LinearLayout{
	private SCMPTextView comment_text_tv;
	private LabelledAmountItem view_labelled_amount_item;
	private LabelledAmountItem share_labelled_amount_item;
	
	public NewsExtraOperateItem(Context context) {
		super(context);
		initViews();
	}

	public NewsExtraOperateItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	private void initViews(){
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);

	    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    View view = inflater.inflate(R.layout.item_news_extra_operate, this , true);
	    view_labelled_amount_item = (LabelledAmountItem)view.findViewById(R.id.view_labelled_amount_item_id);
	    share_labelled_amount_item = (LabelledAmountItem)view.findViewById(R.id.share_labelled_amount_item_id);
	    comment_text_tv = (SCMPTextView)view.findViewById(R.id.comment_text);
	}
	
	/***
	 * @function set comment count
	 * @param commentCount
	 */
	public void setCommentCount(Integer commentCount){
		// Because the argument is an Integer, this resolves to String.valueOf(Object): a null
		// count shows the text "null" rather than throwing, and 42 shows "42".
		comment_text_tv.setText(String.valueOf(commentCount));
	}
	
	/***
	 * @param shareCount
	 */
	public void setShareLabeledAmountCount(float shareCount){
		share_labelled_amount_item.setLabeledAmountCount(shareCount);
	}
	
	/***
	 * @param viewCount
	 */
	public void setViewLabeledAmountCount(float viewCount){
		view_labelled_amount_item.setLabeledAmountCount(viewCount);
	}


}
