/*
 * Top cell of the latest-news list, showing a large image, title, detail text, time, a colored
 * category label, a news-type flag and an open-breaking-news area. Setters fill each part after
 * inflation: setFlagNewCategory maps a type string to a flag drawable, and setDetail strips HTML
 * before display. The open area gets a click listener only once setOpenBreakingNews receives a
 * non-null listener, and its background and visibility are set separately.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.ArticleSection;
import com.daltavel.newspulse.data.model.entity.Article;
import com.daltavel.newspulse.util.AppUtils;
import com.daltavel.newspulse.items.fonts.SCMPTextView;
import com.daltavel.newspulse.items.smartimage.SCMPSmartImageView;

import java.util.Date;
import java.util.List;

public class ItemLastestNewsTopCell extends RelativeLayout{
		
	private SCMPSmartImageView smartImageView;
	private SCMPTextView titleTextView , detailTextView ,dateTextView;
	private SCMPTextView categoryView;// category
	private ImageView flagNewsTypeIMG;
	
	OnOpenBreakingNewListener BreakingNewsBtnListener;// open breaking news button listener
	LinearLayout breakingNewsOpen;

	public ItemLastestNewsTopCell(Context context) {
		super(context);
		initView();
	}

	public ItemLastestNewsTopCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	/**
	 * Matching is exact and case-sensitive, and a null section throws NullPointerException at the
	 * first equals; VIDEO and REVIEW share one drawable, and any other string returns 0.
	 */
	private int getFlags(String section){
		if (section.equals("BREAKING")){
			return R.drawable.flag_breakingnews;
		}else if(section.equals("UPDATE")){
			return R.drawable.flat_update;
		}else if(section.equals("INTERACTIVE")){
			return R.drawable.flat_interactive;
		}else if(section.equals("VIDEO")){
			return R.drawable.flat_review;// VIDEO shares the review flag
		}else if(section.equals("REVIEW")){
			return R.drawable.flat_review;
		}else if(section.equals("NEW")){
			return R.drawable.flat_new;
		}else if(section.equals("LIVE")){
			return R.drawable.flat_live;
		}else if(section.equals("EXCLUSIVE")){
			return R.drawable.flat_exclusive;
		}else if(section.equals("DEVELOPING")){
			return R.drawable.flat_developing;
		}else if(section.equals("ANALYSIS")){
			return R.drawable.flat_analysis;
		}else{
			return 0;
		}
	}
	
	private void initView() {
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout =  li.inflate(R.layout.item_lastestnews_top_cell, this, true);
		smartImageView = (SCMPSmartImageView) layout.findViewById(R.id.ItemLastestNews_TopCell_imageView);
		
		dateTextView = (SCMPTextView) layout.findViewById(R.id.ItemLastestNews_TopCell_date);
		dateTextView.changeFontStyleForRobotoRegular();
		
		detailTextView = (SCMPTextView) layout.findViewById(R.id.ItemLastestNews_TopCell_titleView);
		detailTextView.changeFontStyleForRobotoRegular();
		
		titleTextView = (SCMPTextView) layout.findViewById(R.id.ItemLastestNews_TopCell_title);
		titleTextView.changeFontStyleForDroidSerifRegular();
		
		categoryView = (SCMPTextView) layout.findViewById(R.id.ItemLastestNews_TopCell_categoryView);
		
		breakingNewsOpen = (LinearLayout) layout.findViewById(R.id.latest_breakingnew_open);
		
		flagNewsTypeIMG = (ImageView) layout.findViewById(R.id.ItemLastestNews_TopCell_flagImg);
	
	}
	
	public void setDate(Date date) {
		dateTextView.setText(AppUtils.formatTime(date));
	}
	
	public void setDetail(String detail) {
		// Example: the first pass turns "<p>Hello</p>" into plain text, trim drops the surrounding
		// line breaks and spaces, and the second pass parses the trimmed string as HTML again for
		// display.
		String str = Html.fromHtml(detail).toString().trim();
		//兩次過濾html tag 可以去掉某些內容空白的部分
		detailTextView.setText(Html.fromHtml(str));
	}
	
	public void setFlagNewCategory(String type){
		// A type with no flag gives 0, and setBackgroundResource(0) removes the background, so the
		// flag disappears.
		int flag = getFlags(type);
		flagNewsTypeIMG.setBackgroundResource(flag);
	}
	
	public void setImageView(String imageUrl) {
		smartImageView.setImageUrlForSCMPLoadingType(imageUrl);
	}

	/**
	 * The label uses the three-argument getCategoryName, while the top-stories color lookup uses
	 * the two-argument overload instead.
	 */
	public void setLastestNewsCategory(List<Article> primarycategory,
			List<Article> otherCategory, ArticleSection type) {
		categoryView.setText(AppUtils.getCategoryName(primarycategory, otherCategory, type));
		categoryView.changeFontStyleForRobotoBold();
		
		int color = 0 ;
		if(type == ArticleSection.TOP_STORIES){
			String categoryName = AppUtils.getCategoryName(primarycategory, otherCategory);
			color = AppUtils.getColorForName(getContext(), categoryName);			
		}else{
			color = AppUtils.getCategoryColor(getContext(),type);
		}
		// This applies to both branches: any color equal to the dark background color is replaced
		// by white, so a section whose color is that background still gets a white label.
		if(color == getContext().getResources().getColor(R.color.dark_background_color)){
			color = getContext().getResources().getColor(R.color.white_color);
		}
		categoryView.setTextColor(color);
	}
	
	/**
	 * A null listener is ignored and leaves any earlier click listener in place; the click handler
	 * reads the field when clicked and always passes the open area itself as the view.
	 */
	public void setOpenBreakingNews(OnOpenBreakingNewListener listener) {
		if(listener != null){
		BreakingNewsBtnListener = listener;

		breakingNewsOpen.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					if (BreakingNewsBtnListener !=null) {
						BreakingNewsBtnListener.onOpenClick(breakingNewsOpen);
					}
				}

			});
		}
	}
	
	public void setOpenBreakingNewsBtnBg(int resId){
		breakingNewsOpen.setBackgroundResource(resId);
	}
	
	/**
	 * GONE also removes the area from layout, unlike INVISIBLE.
	 */
	public void setOpenBreakingNewsBtnGone(boolean isGone){
		if(isGone){
			breakingNewsOpen.setVisibility(View.GONE);
		}else{
			breakingNewsOpen.setVisibility(View.VISIBLE);
		}
		
	}
	
	public interface OnOpenBreakingNewListener{
		public void onOpenClick(View view);
		
	}
	
	public void setTitle(String title) {
		titleTextView.setText(title);
	}
	

}
