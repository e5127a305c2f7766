/*
 * Shows a single location row, inflated from a layout into this vertical LinearLayout, that
 * switches between a hint and a value by active status. Construction finds the child views once
 * and starts in the inactive state, so the hint shows until setItemViewByStatus(true) is called.
 * The setters only change the text, color, icon and visibility of those children.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPEllipsizingTextView;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

public class TableRowLocationItem extends LinearLayout {

	private LinearLayout layout_margin_top;
	private SCMPTextView header_tip_label;
	private LinearLayout location_row_layout;
	private LinearLayout location_hint_tip_layout;
	private LinearLayout location_value_layout;
	private ImageView item_icon_iv;
	private ImageView item_arr_image_iv;
	private SCMPTextView item_label_tv;
	private SCMPEllipsizingTextView item_value_tv;

	public TableRowLocationItem(Context context) {
		super(context);
		initViews();
	}

	public TableRowLocationItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.item_table_row_location, this, true);
		this.setOrientation(LinearLayout.VERTICAL);
		header_tip_label = (SCMPTextView) view.findViewById(R.id.id_header_tip_label);
		header_tip_label.changeFontStyleForRobotoMedium();
		layout_margin_top = (LinearLayout) view.findViewById(R.id.id_layout_margin_top);
		location_row_layout = (LinearLayout) view.findViewById(R.id.location_row_layout_id);
		location_hint_tip_layout = (LinearLayout) view.findViewById(R.id.location_hint_tip_layout_id);
		location_value_layout = (LinearLayout) view.findViewById(R.id.location_value_layout_id);
		item_icon_iv = (ImageView) view.findViewById(R.id.item_icon);
		item_arr_image_iv = (ImageView) view.findViewById(R.id.item_arr_image);
		item_label_tv = (SCMPTextView) view.findViewById(R.id.item_label);
		item_value_tv = (SCMPEllipsizingTextView) view.findViewById(R.id.item_value);
        // The value is limited to a single line.
        item_value_tv.setMaxLines(1);
		setItemViewByStatus(false);
	}

	public void changeBackground() {
		location_row_layout.setBackgroundResource(R.drawable.bg_location);
	}

	public void hideArrowImage() {
		item_arr_image_iv.setVisibility(View.GONE);
	}

	public void setArrowImage(int resId) {
		item_arr_image_iv.setImageResource(resId);
	}

	/**
	 * A null header leaves the header label as inflated and shows the top spacer layout instead.
	 */
	public void setHeaderText(String tips) {
		if (tips != null) {
			header_tip_label.setText(tips);
			header_tip_label.setVisibility(View.VISIBLE);
		} else {
			layout_margin_top.setVisibility(View.VISIBLE);
		}
	}

	public void setItemLabel(String itemLabel) {
		setItemLabel(itemLabel, -1);
	}

	/**
	 * A color of -1 keeps the label's current text color.
	 */
	public void setItemLabel(String item, int color) {
		item_label_tv.setText(item);
		if (color != -1) {
			item_label_tv.setTextColor(color);
		}
	}

	public void setItemValue(String item_value) {
		setItemValue(item_value, -1);
	}

	/**
	 * As with the label, a color of -1 keeps the value's current text color.
	 */
	public void setItemValue(String item_value, int color) {
		item_value_tv.setText(item_value);
		if (color != -1) {
			item_value_tv.setTextColor(color);
		}
	}

	/**
	 * Active shows the value layout with the full location icon. Inactive shows the hint layout
	 * with the light icon and hides the value.
	 */
	public void setItemViewByStatus(boolean isActiveStatus) {
		if (isActiveStatus) {
			item_icon_iv.setImageResource(R.drawable.icon_location);
			location_hint_tip_layout.setVisibility(View.GONE);
			location_value_layout.setVisibility(View.VISIBLE);
		} else {
			item_icon_iv.setImageResource(R.drawable.icon_location_light);
			location_hint_tip_layout.setVisibility(View.VISIBLE);
			location_value_layout.setVisibility(View.GONE);
		}
	}
}
