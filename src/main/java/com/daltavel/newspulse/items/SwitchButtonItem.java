/*
 * A two-state HK/INTL selector shown either as a Switch or as a pair of highlighted text buttons.
 * The chosen state lives in isINTL. SwitchTouchListener and SwitchClickListener read and write it
 * directly, along with width and switchListener, and report it through
 * OnCheckSwitchChangeListener. setTextViewBG picks the mode: zero restores switch mode, and any
 * other value enables text-button mode.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPTextView;
import android.widget.Switch;

public class SwitchButtonItem extends FrameLayout {
	OnCheckSwitchChangeListener switchListener;

	/**
	 * True means the INTL side is selected; setSwicthState and both listeners keep mSwitch in step
	 * with it.
	 */
	boolean isINTL;

	/**
	 * Width of this whole view from the last layout, 0 before the first one; SwitchTouchListener
	 * splits touches at half of it.
	 */
	int width;

	private Switch mSwitch;
	
	SCMPTextView tv_INTL, tv_HK;

	private LinearLayout textLayout;

	public SwitchButtonItem(Context context) {
		super(context);
		initView();
	}

	public SwitchButtonItem(Context context, AttributeSet attr) {
		super(context, attr);
		initView();
	}

	private void initView() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);          
        View itemView = inflater.inflate(R.layout.item_swicth, this, true);
		
        mSwitch = (Switch) itemView.findViewById(R.id.switch_item);
        
        textLayout=(LinearLayout) itemView.findViewById(R.id.item_text_layout);
        tv_HK=(SCMPTextView) itemView.findViewById(R.id.item_text_hk);
        tv_HK.changeFontStyleForRobotoMedium();
        
        tv_INTL=(SCMPTextView) itemView.findViewById(R.id.item_text_intl);
        tv_INTL.changeFontStyleForRobotoMedium();
	}

	/**
	 * Restores switch mode: syncs the switch with isINTL, makes both texts unclickable, resets
	 * their colour and backgrounds and re-enables the switch. Text clicks also end here, so
	 * tapping a text button leaves text-button mode.
	 */
	final void setSwicthState() {
		mSwitch.setChecked(isINTL);
		tv_HK.setClickable(false);
		tv_INTL.setClickable(false);
		tv_HK.setTextColor(Color.parseColor("#6DBFD9"));
		tv_INTL.setTextColor(Color.parseColor("#6DBFD9"));
		textLayout.setBackgroundResource(0);
		tv_HK.setBackgroundResource(0);
		tv_INTL.setBackgroundResource(0);
		mSwitch.setClickable(true);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
	}

	/**
	 * A null listener is ignored and keeps any previous one; otherwise touches on the switch are
	 * reported through SwitchTouchListener.
	 */
	public void setOnCheckSwitchChangeListener(OnCheckSwitchChangeListener listener) {
		if (listener != null) {
			switchListener = listener;
			mSwitch.setOnTouchListener(new SwitchTouchListener(this,listener));
		}
	}
	
	public void setSwicthNOText(String hk,Integer color){
		tv_HK.setText(hk);
		if(color!=null)	{
			tv_HK.setTextColor(color);
		}
	}
	
	/**
	 * Sets the state without notifying switchListener.
	 */
	public void setSwicthState(boolean isInt)
	{
		isINTL=isInt;
		mSwitch.setChecked(isInt);
	}
	
	public void setSwicthYESText(String intl,Integer color){
		tv_INTL.setText(intl);
		if(color!=null)	{
			tv_INTL.setTextColor(color);
		}
	}
	
	/**
	 * id acts only as a zero/nonzero flag here. For nonzero, both texts get the click listener,
	 * which also makes them clickable, and the currently selected side gets the highlight
	 * background.
	 */
	public void setTextViewBG(int id)
	{
		if(id==0)
		{
			setSwicthState();
		}else
		{
			textLayout.setBackgroundResource(R.drawable.btn_switch_off);
			tv_INTL.setOnClickListener(listener);
			tv_HK.setOnClickListener(listener);
			tv_HK.setTextColor(Color.parseColor("#D4D4D4"));
			tv_INTL.setTextColor(Color.parseColor("#D4D4D4"));
			if(isINTL)
			{
				tv_INTL.setBackgroundResource( R.drawable.btn_switch_off_highlight);
				tv_HK.setBackgroundResource(0);
			}else
			{
				tv_HK.setBackgroundResource( R.drawable.btn_switch_off_highlight);
				tv_INTL.setBackgroundResource(0);
			}
		}
	}
	
	public void setThumbDrawable(int id){
		mSwitch.setThumbResource(id);
	}
	
	public void setTrackDrawable(int id){
		mSwitch.setTrackResource(id);
	}
	
	private OnClickListener listener = new SwitchClickListener(this);

	public interface OnCheckSwitchChangeListener {
		public void OnStateListener(boolean isInt);
	}
}
