/*
 * Inflates page_qrcode_i into this RelativeLayout and wires its start button to close the picker
 * dialog on the hosting screen.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.activity.PageMainActivity;

public class QRCodeIPage extends RelativeLayout{

	private ImageView mGetStartBtn;

	public QRCodeIPage(Context context) {
		super(context);
		init();
	}

	public QRCodeIPage(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		initViews();
		initListener();
	}
	
	/**
	 * The context must be a PageMainActivity, because the click handler casts it to call
	 * hidePickerDialog; any other context throws ClassCastException on click.
	 */
	private void initListener() {
		mGetStartBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				((PageMainActivity)getContext()).hidePickerDialog();
			}
		});
	}

	private void initData() {
		
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaching the layout to this view lets the findViewById call below locate the button
		// inside it.
		inflater.inflate(R.layout.page_qrcode_i, this, true);
		
		mGetStartBtn = (ImageView) findViewById(R.id.page_qrcode_i_mGetStartBtn);
	}

}
