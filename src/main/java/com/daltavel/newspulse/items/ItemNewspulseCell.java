/*
 * A list cell that inflates its own layout into itself and keeps references to its title,
 * category, date, share-count and image child views. Its setters push article data into those
 * children. Every constructor runs setUpViews, so every setter relies on those references already
 * being filled; the layout must contain each looked-up id with the matching view type, or the
 * casts fail. An arbitrary object can be attached with setUserObject and read back later, which
 * lets an adapter tie a reused cell to its data item.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.data.api.model.Article;
import com.daltavel.newspulse.utils.AppUtils;
import com.daltavel.newspulse.items.fonts.SCMPTextView;
import com.daltavel.newspulse.items.smartimage.SCMPSmartImageView;

import java.util.List;

/**
 * 功能描述 :newspulse list view的 cell自定义view 
 */
public class ItemNewspulseCell extends LinearLayout{
	//文章分类文字
	private SCMPTextView categoryView;
	//文章标题文字
	private SCMPTextView titleView;
	private SCMPTextView dateTextView;
	private ArtitleShareCountItem artitleShareCountItem;
	private SCMPSmartImageView newsPluseImgV;
	/**
	 * Opaque tag for the data item this cell currently shows; the cell itself never reads it.
	 */
	private Object userObject;
	
	public ItemNewspulseCell(Context context) {
		super(context);
		setUpViews();
	}
	
	public ItemNewspulseCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		setUpViews();
	}
	
	//初始化布局动态效果
	private void setUpViews(){
		LayoutInflater inflatler = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as root with attach set to true adds the inflated children directly under
		// this LinearLayout and returns this same view, so the lookups below search the cell
		// itself.
		View view = inflatler.inflate(R.layout.item_newspulse_cell, this, true);
		//设计标题
		titleView = (SCMPTextView) view.findViewById(R.id.ItemNewsPulseCell_titleView);
		titleView.changeFontStyleForDroidSerifRegular();
		//设计文章分类
		categoryView = (SCMPTextView) view.findViewById(R.id.ItemNewsPulseCell_categoryView);
		categoryView.changeFontStyleForRobotoBold();
		//日期
		dateTextView = (SCMPTextView)view.findViewById(R.id.ItemNewsPulseCell_dateView);
		dateTextView.changeFontStyleForRobotoRegular();
		//设置分享数量
		artitleShareCountItem = (ArtitleShareCountItem) view.findViewById(R.id.ItemNewsPulseCell_shareText);
		//newspulse图片
		newsPluseImgV = (SCMPSmartImageView) view.findViewById(R.id.ItemNewsPulseCell_imageView);
	}
	
	/**
	 * @return 获得一个对象的实体类
	 */
	public Object getUserObject() {
		return userObject;
	}
	
	/**
	 * 为CIDCell设置一个频道类别
	 */
	public void setCategory(List<Article> cidFeatured, List<Article> cidFeed) {
		categoryView.setText(AppUtils.getCategoryName(cidFeatured, cidFeed));
		// The name is computed a second time from the same two lists, so the color lookup uses the
		// same key as the text just set.
		int temp = AppUtils.getCategoryColor(getContext(), AppUtils.getCategoryName(cidFeatured, cidFeed));
		categoryView.setTextColor(temp);
	}
	
	/**
	 * 为CIDCell设置时间
	 */
	public void setDate(String date) {
		dateTextView.setText(date);
	}
	
	/**
	 * 为CIDCell设置newsimgv
	 */
	public void setNewsImgV(String URL) {
		// Clearing the image first keeps a recycled cell from showing the previous article's
		// picture while the new URL loads.
		newsPluseImgV.setImageDrawable(null);
		newsPluseImgV.setScaleType(ImageView.ScaleType.CENTER_CROP);
		newsPluseImgV.setImageUrlForSCMPLoadingType(URL);
	}
	/**
	 * 为CIDCell设置分享内容
	 */
	public void setShareContent(float twitter,float facebook,int message) {
		artitleShareCountItem.setTwitterShareCout(twitter);
		artitleShareCountItem.setFaceBookShareCout(facebook);
		// The message count is turned into text, while the two float counts are passed through as
		// numbers.
		artitleShareCountItem.setSMSShareCout(String.valueOf(message));
	}
	
	
	/**
	 * 为CidCell设置一个文章标题
	 * @param titleText 文章标题
	 */
	public void setTitle(String titleText) {
		titleView.setText(titleText);
	}
	
	/**
	 * @param newObj 与该cell对应的实体对象
	 */
	public void setUserObject(Object newObj) {
		userObject = newObj;
	}
	

}
