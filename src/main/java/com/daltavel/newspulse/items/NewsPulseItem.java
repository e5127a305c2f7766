/*
 * A list row that shows one news item, with its brief text, category, thumbnail, date and view,
 * share and comment counts, in one of two looks: a plain row or a breaking-news banner. The layout
 * is inflated into the row itself and its children are looked up once. Callers fill the row
 * through the setters and choose the look with resetItemByBreakingNewsStatus. Both branches of
 * that method set the same group of properties, so each call fully reconfigures the row whatever
 * its earlier state. A tap on the row goes to OnItemClickListener together with the index stored
 * by setCurrentRow.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.data.api.model.Article;
import com.daltavel.newspulse.utils.AppUtils;
import com.daltavel.newspulse.items.fonts.SCMPEllipsizingTextView;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

import java.util.Date;
import java.util.List;

public class NewsPulseItem extends LinearLayout {
	private LinearLayout newspulse_lt;
	private LinearLayout newspulse_text_layout;
	private SCMPTextView newspulse_highlight_title_tv;

	private LoadingViewItem newspulse_thumbnail_iv;
	private SCMPTextView newspulse_category_tv; 
	private SCMPEllipsizingTextView newspulse_brief_tv;
	private SCMPTextView newspulse_date;
	private NewsExtraOperateItem newExtra_operate;

	private boolean isBreakingNewsStatus;
	
	public NewsPulseItem(Context context ) {
		super(context);
		initViews();
	}

	public NewsPulseItem(Context context, AttributeSet attrs) {
		super(context,attrs);
		initViews();
	}


	private void initViews() {
		 
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true the returned root is this view, so looking up children on root or
		// on this finds the same views.
		View root = inflater.inflate(R.layout.item_news_pulse, this,true);

		newspulse_lt = (LinearLayout) root.findViewById(R.id.newspulse_layout);
		newspulse_text_layout = (LinearLayout) root.findViewById(R.id.newspulse_text_layout_id);
		newspulse_highlight_title_tv = (SCMPTextView) root.findViewById(R.id.newspulse_highlight_title);
		// The banner title text is set only here, upper-cased; later calls change only whether it
		// is visible.
		newspulse_highlight_title_tv.setText( getResources().getString(R.string.Breaking_News).toUpperCase() );
		
		newspulse_thumbnail_iv = (LoadingViewItem)this.findViewById(R.id.newspulse_thumbnail);
		newspulse_category_tv = (SCMPTextView)this.findViewById(R.id.newspulse_category);
		newspulse_brief_tv = (SCMPEllipsizingTextView)this.findViewById(R.id.newspulse_brief);
		// Caps the brief at three lines.
		newspulse_brief_tv.setMaxLines(3);
		newspulse_date= (SCMPTextView)this.findViewById(R.id.newspulse_date_id);
		newExtra_operate = (NewsExtraOperateItem)this.findViewById(R.id.newExtra_operate_id);
		// The whole row is clickable, and clickItemListener forwards the tap.
		setOnClickListener(clickItemListener);
		
	}

	/**
	 * true starts the thumbnail's loading animation and false stops it.
	 */
	public void changeLoadingAnimationStatus(boolean is){
		if(is){
			newspulse_thumbnail_iv.startLoadingAnimation();
		}
		else{
			newspulse_thumbnail_iv.stopLoadingAnimation();
		}
	}

	public boolean isHighlightStatus(){
		return isBreakingNewsStatus;
	}

	public void resetItemByBreakingNewsStatus(boolean isHighlight){
		resetItemByBreakingNewsStatus(isHighlight , false);
	}
	/**
	 * 
	 * @param isHighlight is breakingNews style
	 * @param isHeaderView show the header view within breakingNews style
	 */
	public void resetItemByBreakingNewsStatus(boolean isHighlight , boolean isHeaderView){
		
		// The flag is stored before the views change, so isHighlightStatus reports the latest
		// mode. In banner mode the header variant uses bg_blue with the title shown, and the
		// non-header variant uses bg_blue_ with the title hidden.
		this.isBreakingNewsStatus = isHighlight ;
		if(isBreakingNewsStatus == true){
			
			if(isHeaderView){
				newspulse_lt.setBackgroundResource(R.drawable.bg_blue);
				newspulse_highlight_title_tv.setVisibility(View.VISIBLE);
			}else{
				newspulse_lt.setBackgroundResource(R.drawable.bg_blue_);
				newspulse_highlight_title_tv.setVisibility(View.GONE);
			}
			newspulse_date.setVisibility(View.VISIBLE);
			newspulse_category_tv.setVisibility(View.GONE);
			newspulse_thumbnail_iv.setVisibility(View.GONE);

			newExtra_operate.setVisibility(View.GONE);

			newspulse_brief_tv.setGravity(Gravity.CENTER_HORIZONTAL);
			newspulse_brief_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.newspulse_brief_s_));
			
			// With the thumbnail hidden, a zero minimum height lets the text block shrink to fit
			// the brief; normal mode restores the dimension value.
			newspulse_text_layout.setMinimumHeight(0);
		}
		else{
			newspulse_lt.setBackgroundResource(R.drawable.listview_news_item_bg);
			newspulse_category_tv.setVisibility(View.VISIBLE);
			newspulse_thumbnail_iv.setVisibility(View.VISIBLE);
			newExtra_operate.setVisibility(View.VISIBLE);
			
			newspulse_highlight_title_tv.setVisibility(View.GONE);

			newspulse_date.setVisibility(View.GONE);

			newspulse_brief_tv.setGravity(Gravity.LEFT);
			newspulse_brief_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.newspulse_brief_s));
			newspulse_text_layout.setMinimumHeight( getResources().getDimensionPixelSize(R.dimen.newspulse_text_layout_id_min_h));
		}
	}
	
	public void resetLoadingViewItem(){
		newspulse_thumbnail_iv.resetLoadingViewItem();
	}

	public void setCommentCount(Integer commentCount) {
		newExtra_operate.setCommentCount(commentCount);
	}
	
	
	/**
	 * currentRow and itemClickListener are read only at click time, so they can be set after
	 * construction. A null listener ignores the tap, and the row index is null if setCurrentRow
	 * was never called.
	 */
	private final View.OnClickListener clickItemListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if(itemClickListener != null){
				itemClickListener.onItemClick(NewsPulseItem.this ,currentRow);
			}
		}
	};
	
	Integer currentRow ;
	public void setCurrentRow(Integer numRow){
		this.currentRow = numRow;
	}
	
	OnItemClickListener itemClickListener ;
	public void setItemClickListener(OnItemClickListener itemClickListener){
		this.itemClickListener = itemClickListener;
	}
	
	public interface OnItemClickListener{
		public void onItemClick(NewsPulseItem itemView , Integer currentRow);
	}
	
	
	/**
	 * A null or empty article list leaves the previous category text and colour in place.
	 */
	public void setNewPulseCategoryText(List<Article> article , List<Article> relatedArticle){
		if(article != null && article.size()>0){
			newspulse_category_tv.setText( AppUtils.getCategoryText(article, relatedArticle));
			
			int catColor = AppUtils.getCategoryColor(getContext() , article, relatedArticle);
			newspulse_category_tv.setTextColor(catColor);
			
		}
	}

	public void setNewsPulseBriefText(String Brief){
		newspulse_brief_tv.setText(Brief);
	}
	
	/**
	 * A null date leaves the previous date text unchanged.
	 */
	public void setNewsPulseDate(Date date){
		if(date != null){
			String newSDate;
			newSDate = AppUtils.formatDate(date, true);
			newspulse_date.setText(newSDate);
		}
	}

	/**
	 * Clears the background drawable, then passes null as the first argument along with the
	 * bitmap.
	 */
	public void setNewsPulseThumbnailBitmap(Bitmap bm) {
		newspulse_thumbnail_iv.clearBackgroundDrawable();
		newspulse_thumbnail_iv.setImageBitmap(null , bm);
	}

	/**
	 * A resource image also clears the background drawable and is always scaled with FIT_CENTER.
	 */
	public void setNewsPulseThumbnailResource(int id){
		newspulse_thumbnail_iv.clearBackgroundDrawable();
		newspulse_thumbnail_iv.setImageResource(id);
		newspulse_thumbnail_iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
	}

	/**
	 * View and share counts go to the extra-operations view as floats, and that view produces the
	 * labelled amounts.
	 */
	public void setViewCount(float viewCount) {
		newExtra_operate.setViewLabeledAmountCount(viewCount);
	}
	
	public void setShareCount(float shareCount) {
		newExtra_operate.setShareLabeledAmountCount(shareCount);
	}
}
