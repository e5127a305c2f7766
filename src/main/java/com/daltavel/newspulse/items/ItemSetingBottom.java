/*
 * A vertical bar of four buttons inflated from a layout and painted a fixed opaque background
 * color. Clicks on the buttons all go through one shared internal listener, which forwards to
 * whichever of two callback interfaces was registered. Registering the bottom-button listener
 * wires all four buttons; registering the back listener wires only btn0. When both are set, the
 * bottom-button listener receives every click, including those on btn0.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPButton;

public class ItemSetingBottom extends LinearLayout{
	//点击事件的监听器
	OnSettingBottomBtnClickListener listener;
	OnSettingBackBtnClickListener backListener;
	//四个按钮	
	public SCMPButton btn0;
	public SCMPButton btn1;
	public SCMPButton btn2;
	public SCMPButton btn3;
		
	public ItemSetingBottom(Context context) {
		super(context);
		initViews();
	}

	public ItemSetingBottom(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	private void  initViews(){
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.item_setting_bottom, this,true);
		//四个按钮
		btn0 = (SCMPButton)view.findViewById(R.id.item_setting_btn0);
		btn1 = (SCMPButton)view.findViewById(R.id.item_setting_btn1);
		btn2 = (SCMPButton)view.findViewById(R.id.item_setting_btn2);
		btn3 = (SCMPButton)view.findViewById(R.id.item_setting_btn3);
		//单独的视图的下方手写一个背景色
		this.setBackgroundColor(Color.argb(255, 109, 168, 208));
		// Orientation is forced to vertical after inflation, overriding whatever the layout or the
		// attributes set on this view.
		this.setOrientation(LinearLayout.VERTICAL);
	}
	public void setButtonListener(OnSettingBottomBtnClickListener listener){
		// A null listener is ignored, so a listener already stored stays in place and cannot be
		// cleared through this method.
		if(listener !=null){
			this.listener = listener;
			btn0.setOnClickListener(onClickListener);
			btn1.setOnClickListener(onClickListener);
			btn2.setOnClickListener(onClickListener);
			btn3.setOnClickListener(onClickListener);
		}
	}
	public void setButtonListener(OnSettingBackBtnClickListener listener){
		if(listener !=null){
			this.backListener = listener;
			btn0.setOnClickListener(onClickListener);
		}
	}
	private View.OnClickListener onClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The view passed on is the clicked button, so callbacks tell the buttons apart by it.
			if (listener != null) {
				listener.OnClick(ItemSetingBottom.this, v);
			} else if (backListener != null) {
				backListener.OnClick(ItemSetingBottom.this, v);
			}
		}
	};
	public interface OnSettingBottomBtnClickListener{
		public void OnClick(ItemSetingBottom bottom,View v);
	}
	public interface OnSettingBackBtnClickListener{
		public void OnClick(ItemSetingBottom bottom,View v);
	}
}
