/*
 * A frame that shows either a snapshot image or a live content view, switched with
 * setUseCacheImage, and that also stores a list position. The live view is swapped in with
 * setUserObject, which removes the previously given view before adding the new one, so views
 * placed through that method do not pile up in the content area.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.daltavel.newspulse.R;

/**
 * 功能描述 :newspulse cell的缓存图片
 */

public class ItemNewspulseCellCache extends FrameLayout{
	private ImageView imageView;
	private FrameLayout contentLayout;
	private int position;
	private View userObject;
	
	public ItemNewspulseCellCache(Context context) {
		super(context);
		setUpViews();
	}
	public ItemNewspulseCellCache(Context context, AttributeSet attrs) {
		super(context, attrs);
		setUpViews();
	}
	/**
	 *初始化布局
	 */
	private void setUpViews() {
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout is inflated without a parent and then added with addView, so its root becomes
		// a single child of this frame rather than having its children merged in.
		View view = inflater.inflate(R.layout.item_newspulse_cell_cache, null);
		contentLayout = (FrameLayout)view.findViewById(R.id.ItemNewspulseCellCache_contentView);
		imageView = (ImageView)view.findViewById(R.id.ItemNewspulseCellCache_imageView);
		addView(view);
	}

	public int getPosition() {
		return position;
	}

	public View getUserObject() {
		return userObject;
	}
	
	/**
	 * 设置图片和内容区域的背景
	 */
	public void setBackgroundImageResource(int ResId){
		imageView.setBackgroundResource(ResId);
		contentLayout.setBackgroundResource(ResId);
	}
	/**
	 * 设置bitmap
	 */
	public void setImageBitmap(Bitmap bitmap){
		imageView.setImageBitmap(bitmap);
	}
	/**
	 * 设置具体的位置
	 */
	public void setPosition(int position) {
		this.position = position;
	}
	/**
	 * 设置是否显示缓存图片
	 */
	public void setUseCacheImage(boolean val) {
		// True shows only the image and collapses the content area with GONE so it takes no space;
		// false does the reverse.
		if(val == true){
			imageView.setVisibility(View.VISIBLE);
			contentLayout.setVisibility(View.GONE);
		}else{
			imageView.setVisibility(View.GONE);
			contentLayout.setVisibility(View.VISIBLE);
		}
	}
	public void setUserObject(View newObj) {
		if(userObject!=null){
			contentLayout.removeView(userObject);
		}
		userObject = newObj;
		// The new view is added only after the old one is removed, so this can be called
		// repeatedly on a reused cell.
		contentLayout.addView(newObj);
	}

}
