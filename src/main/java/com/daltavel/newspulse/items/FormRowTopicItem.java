/*
 * Inflates a vertical block with a button, a title and a description. It exposes them through
 * getters, and offers setters for the button's text and background and for this layout's own
 * background.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPButton;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

public class FormRowTopicItem extends LinearLayout {
	private SCMPButton form_back;
	private SCMPTextView form_title;
	private SCMPTextView form_desc;

	public FormRowTopicItem(Context context) {
		super(context);
		initViews();
	}

	public FormRowTopicItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		String infService = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(infService);

		// attachToRoot is true, so the layout's children become children of this view.
		View view = li.inflate(R.layout.item_form_row_topic, this, true);

		setOrientation(LinearLayout.VERTICAL);

		this.form_back = (SCMPButton) view.findViewById(R.id.form_back);
		this.form_title = (SCMPTextView) view.findViewById(R.id.form_title);
		this.form_desc = (SCMPTextView) view.findViewById(R.id.form_desc);

	}

	public TextView getFormDescTextView() {
		return form_desc;
	}

	public TextView getFormTitleTextView() {
		return form_title;
	}

	/**
	 * Returns the button itself, so callers can attach click handlers or restyle it directly.
	 */
	public SCMPButton getSCMPButton() {
		return form_back;
	}

	public void setBtnBg(int color) {
		form_back.setBackgroundColor(color);
	}

	public void setBtnBg(Drawable background) {
		form_back.setBackgroundDrawable(background);
	}

	public void setBtnText(String text) {
		form_back.setText(text);
	}

	public void setLayoutBgColor(int color) {
		setBackgroundColor(color);
	}

	/**
	 * The argument is passed to setBackgroundResource as a drawable resource id.
	 */
	public void setLayoutBgRes(int edge) {
		setBackgroundResource(edge);
	}

}
