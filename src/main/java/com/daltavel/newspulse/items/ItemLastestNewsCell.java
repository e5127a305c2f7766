/*
 * List row for one article showing a title, category, time, summary and image, plus a delete
 * button, all filled by setters after inflation. The delete button forwards clicks to the listener
 * registered through setOnDeleteItemClickListener. That field is read at click time, so the
 * listener can be registered after construction. setCategory picks the label color from the
 * category name, the category key or the section, depending on the section.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.ArticleSection;
import com.daltavel.newspulse.data.model.entity.Article;
import com.daltavel.newspulse.util.AppUtils;
import com.daltavel.newspulse.items.fonts.SCMPTextView;
import com.daltavel.newspulse.items.smartimage.SCMPSmartImageView;

import java.util.Date;
import java.util.List;

public class ItemLastestNewsCell extends LinearLayout{
	private SCMPSmartImageView mSCMPSmartImageView;
	private SCMPTextView dateView,categoryView, detailView, titleView;
	private TextView deleteBtn;
	
	public ItemLastestNewsCell(Context context,AttributeSet attrs) {
		super(context,attrs);
		setUpViews();
	}
	public ItemLastestNewsCell(Context context) {
		super(context);
		setUpViews();
	}
	private void setUpViews() {
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout =  li.inflate(R.layout.item_lastestnews_cell, this, true);
		
		titleView = (SCMPTextView) layout.findViewById(R.id.ItemLastestNewsCell_titleView);
		titleView.changeFontStyleForDroidSerifRegular();
		categoryView = (SCMPTextView) layout.findViewById(R.id.ItemLastestNewsCell_categoryView);
		categoryView.changeFontStyleForRobotoBold();
		dateView = (SCMPTextView) layout.findViewById(R.id.ItemLastestNewsCell_date);
		dateView.changeFontStyleForRobotoRegular();
		detailView = (SCMPTextView) layout.findViewById(R.id.ItemLastestNewsCell_detailView);
		mSCMPSmartImageView = (SCMPSmartImageView) layout.findViewById(R.id.ItemLastestNewsCell_imageView);
		
		deleteBtn = (TextView) layout.findViewById(R.id.article_delete_btn);
		deleteBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (deleteItemClickListener != null) {
					deleteItemClickListener.OnItemClick(v);
				}
			}
		});

	}
	
	private OnDeleteItemClickListener deleteItemClickListener;

	public interface OnDeleteItemClickListener{
		public void OnItemClick(View view);
			
	}
	/**
	 * A null argument is ignored, so once a listener is set it can be replaced but not removed.
	 */
	public void setOnDeleteItemClickListener(OnDeleteItemClickListener listener){
		if (listener != null){
			deleteItemClickListener = listener;
		}
	}
	
	/**
	 * The label text comes from the three-argument getCategoryName, the same call that the
	 * top-stories and saved-articles branch repeats for its color lookup.
	 */
	public void setCategory(List<Article> primarycategory,List<Article>otherCategory,ArticleSection type ) {
		categoryView.setText(AppUtils.getCategoryName(primarycategory, otherCategory, type));

		int color;
		
		// Example: a top story whose name maps to the dark background color gets a second lookup
		// by key, and if that lookup also gives the dark background color, that color is used as
		// it is.
		if(type == ArticleSection.TOP_STORIES ||type == ArticleSection.SAVED_ARTICLES ){
			String categoryName = AppUtils.getCategoryName(primarycategory, otherCategory, type);
			color = AppUtils.getColorForName(getContext(), categoryName);
			// fall back to the category key when the name has no own color
			if(color == getContext().getResources().getColor(R.color.dark_background_color)){
				String key = AppUtils.getCategoryKey(primarycategory, otherCategory);
				color = AppUtils.getColorForName(getContext(), key);
			}
		}else{
			// Other sections ignore the article lists and color the label by section alone.
			color = AppUtils.getCategoryColor(getContext(),type);
		}
		
		categoryView.setTextColor(color);
	}

	public void setDate(Date date) {
		// The date is shown as a time by AppUtils.formatTime, and unlike the breaking-news row, a
		// null date is passed on without a check.
		dateView.setText(AppUtils.formatTime(date));
	}

	public void setDescription(String description) {
		detailView.setText(description);
	}

	public void setImageView(String imageUrl) {
		mSCMPSmartImageView.setImageUrlForSCMPLoadingType(imageUrl);
		
	}
	
	public void setTitle(String title) {
		titleView.setText(title);
	}
}
