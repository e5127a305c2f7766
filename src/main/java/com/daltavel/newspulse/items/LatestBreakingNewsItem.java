/*
 * A vertical breaking-news list cell with a thumbnail that can show a loading animation, plus a
 * date, a title and an HTML description. It inflates its layout into itself once at construction,
 * and its setters then fill the children. The thumbnail can be given as a bitmap or as a resource;
 * both paths clear the thumbnail's background first. The loading animation is started or stopped
 * through one boolean, and resetLoadingViewItem passes the reset on to the thumbnail view. An
 * arbitrary object can be attached and read back to link the cell to its data.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.utils.AppUtils;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

import java.util.Date;

/**
 * latestNews的main breakingNews 的 listview 中的 cell对象
 */
public class LatestBreakingNewsItem extends LinearLayout {
	
	private Object userObject;
	private LoadingViewItem loadingViewItem;
	private SCMPTextView dateTextView;
	private SCMPTextView topTitleTextView;
	private SCMPTextView descriptionTextView;
	
	/**
	 * 初始化
	 */
	public LatestBreakingNewsItem(Context context) {
		super(context);
		initView();
	}
	public LatestBreakingNewsItem(Context context ,AttributeSet attrs) {
		super(context,attrs);
		initView();
	}
	
	/**
	 * 初始化组成view
	 */
	private void initView() {
		this.setOrientation(VERTICAL);
		LayoutInflater inflatler = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaching to this view makes the layout's children direct children of the cell, so the
		// lookups below search this cell.
		View view = inflatler.inflate(R.layout.item_latestnews_breakingnews_cell, this,true);
		loadingViewItem = (LoadingViewItem) view.findViewById(R.id.latest_breakingnew_cell_img_view);
		dateTextView = (SCMPTextView) view.findViewById(R.id.latest_breakingnew_cell_date);
		topTitleTextView = (SCMPTextView) view.findViewById(R.id.latest_breakingnew_cell_title);
		topTitleTextView.changeFontStyleForDroidSerifRegular();
		descriptionTextView = (SCMPTextView) view.findViewById(R.id.latest_breakingnew_cell_comment);
	}
	
	/**
	 * 更新相应的状态
	 */
	public void changeLoadingAnimationStatus(boolean startLoadingAnimation) {
		if (startLoadingAnimation){
			loadingViewItem.startLoadingAnimation();
		}else{
			loadingViewItem.stopLoadingAnimation();
		}
	}
	
	/**
	 * 具体的获得view的相应内容
	 *@return 对象实体类
	 */
	public Object getUserObject() {
		return userObject;
	}
	
	/**
	 * 置空对应的view
	 */
	public void resetLoadingViewItem() {
		this.loadingViewItem.resetLoadingViewItem();
	}
	
	/*
	 * 设置具体的view资源
	 * @param bmp
	 */
	public void setBreakingNewsThumbnailBitmap(Bitmap bmp) {
		this.loadingViewItem.clearBackgroundDrawable();
		// The first argument is passed as null; only the bitmap is supplied.
		this.loadingViewItem.setImageBitmap(null, bmp);
	}

	public void setBreakingNewsThumbnailResource(int i) {
		this.loadingViewItem.clearBackgroundDrawable();
		this.loadingViewItem.setImageResource(i);
		// FIT_XY stretches the resource to fill the thumbnail, ignoring its aspect ratio; the
		// bitmap path sets no scale type.
		this.loadingViewItem.setScaleType(ImageView.ScaleType.FIT_XY);
	}
	
	public void setDateText(Date date) {
		dateTextView.setText(AppUtils.formatBreakingNewsDate(date));
	}
	
	public void setTopTitleText(String text) {
		topTitleTextView.setText(text);
	}
	
	public void setDescriptionText(String text) {
		// The description is parsed as HTML, so markup in it is rendered as styled text rather
		// than shown raw.
		descriptionTextView.setText(Html.fromHtml(text));
	}
	
	public void setUserObject(Object userObject) {
		this.userObject = userObject;
	}
}
