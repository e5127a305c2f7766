/*
 * Builds a message bar from item_rotation_message inside this RelativeLayout; its close icon hides
 * the picker dialog of the hosting PageMainActivity.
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

/**
 * 滚动消息栏.
 *
 */
public class RotationMessageItem extends RelativeLayout{

	private ImageView mImgVClose;

	public RotationMessageItem(Context context) {
		super(context);
		init();
	}

	public RotationMessageItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Views are inflated before the listener is set, because initListener uses mImgVClose, which
	 * is only found during inflation.
	 */
	private void init() {
		initViews();
		initListener();
	}
	
	private void initListener() {
		// The click casts the context to PageMainActivity, so this view has to be created with
		// that activity as its context.
		mImgVClose.setOnClickListener(new OnClickListener() {
			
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
		inflater.inflate(R.layout.item_rotation_message, this, true);
		
		mImgVClose = (ImageView) findViewById(R.id.item_rotation_message_mImgVClose);
	}

}
