/*
 * Custom header row that inflates its own layout, sets the hint label to the Roboto Light face and
 * adjusts its layout once, at construction, to the screen height. Both constructors run the same
 * setup, and callers reach the back icon through getBack.
 */
package com.daltavel.newspulse.items;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

public class IScoopHeaderRowItem extends LinearLayout{
	private SCMPTextView iscoop_head_hint_label_tv;
	private ImageView icon_iscoop_back,icon_iscoop_eye;
	public IScoopHeaderRowItem(Context context) {
		super(context);
		initViews();
	}

	public IScoopHeaderRowItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	private void initViews(){
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout =  li.inflate(R.layout.item_iscoop_header_row, this, true);
		this.setOrientation(LinearLayout.VERTICAL);
		
		// The display metrics are read through the hosting Activity, so the context must be an
		// Activity, or the cast throws ClassCastException; heightPixels is the raw pixel height of
		// the default display.
		DisplayMetrics displaymetrics = new DisplayMetrics();
		((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		
		iscoop_head_hint_label_tv = (SCMPTextView)layout.findViewById(R.id.iscoop_head_hint_label_tv_id);
		iscoop_head_hint_label_tv.changeFontStyleForRobotoLight();
		
		icon_iscoop_back = (ImageView)layout.findViewById(R.id.icon_iscoop_back);
		
		icon_iscoop_eye = (ImageView)layout.findViewById(R.id.icon_eye_id);
		
		// push the eye icon down on taller screens, shrink the hint text on small ones
		if(displaymetrics.heightPixels<1280){
			// Example: a 1000 px screen gets a 50 px top margin on the eye icon, an 800 px screen
			// keeps the icon as laid out and sets the hint text size to 13, and a 1920 px screen
			// gets a 60 px margin.
			if(displaymetrics.heightPixels >= 960){
				
				// These new params replace the ones from the XML layout, so the icon keeps only
				// wrap-content sizing and this top margin, in pixels.
				RelativeLayout.LayoutParams lp= new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
				lp.topMargin = 50;
				icon_iscoop_eye.setLayoutParams(lp);
				
			}else{
				iscoop_head_hint_label_tv.setTextSize(13);
			}
		}else{
			RelativeLayout.LayoutParams lp= new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			lp.topMargin = 60;
			icon_iscoop_eye.setLayoutParams(lp);
		}
	
		
	}
	
	public void setHeaderText(String str){
	}
	
	public ImageView getBack(){
		return icon_iscoop_back;
	}
	
}
