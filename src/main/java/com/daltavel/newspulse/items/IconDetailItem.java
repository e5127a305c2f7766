/*
 * Relative layout that shows an icon and a label, configured from XML attributes at construction
 * and later through its two setters. The two shorter constructors chain into the three-argument
 * one, which reads the attributes into fields before inflating so that initViews can apply them.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.AttrStyleables;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

public class IconDetailItem extends RelativeLayout{
	private ImageView icon_image_iv;
	private SCMPTextView icon_label_tv;
	private int iconImage;
	private String labelText;
	private Integer labelColor;
	
	public IconDetailItem(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}
	
	public IconDetailItem(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		
		// With a null attribute set, as from the one-argument constructor, each getter below
		// returns its default.
		TypedArray attributes = context.obtainStyledAttributes(attrs, AttrStyleables.IconDetailItem);
		
		// attribute indices: 0 = icon image, 1 = label text, 2 = label color
		this.iconImage = attributes.getResourceId(0, -1);
		this.labelText = attributes.getString(1);
		// A missing color defaults to 0, which is a fully transparent color, so the label stays
		// invisible until setIconILabel supplies a color.
		this.labelColor = attributes.getInteger(2, 0);
		attributes.recycle();
		
		initViews();
	}
	
	public IconDetailItem(Context context) {
		this(context, null);
	}
	
	private void initViews(){
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout =  li.inflate(R.layout.item_icon_detail, this, true);
		
		icon_image_iv = (ImageView)layout.findViewById(R.id.icon_image);
		icon_label_tv = (SCMPTextView)layout.findViewById(R.id.icon_label);
		icon_label_tv.changeFontStyleForRobotoBold();
		
		// Applies the values captured from the attributes; a missing label string leaves the text
		// empty.
		setIconImage(iconImage);
		setIconILabel(labelText,labelColor);
	}
	
	public void setIconILabel(String label,int color){
		icon_label_tv.setText(label);
		icon_label_tv.setTextColor(color);
	}
	
	public void setIconImage(int iconImage){
		icon_image_iv.setImageResource(iconImage);
	}
}
