/*
 * Shows a clickable row, inflated from a layout into this RelativeLayout, with a label, an
 * optional value label and an arrow image. Only the three-argument constructor reads styled
 * attributes. Every constructor then runs initViews, which applies the arrow and label taken from
 * those attributes and installs a click listener that forwards taps to an optional
 * OnTableItemClickListener. changeItemBackground picks the row's background by its place in a
 * group.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.AttrStyleables;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

public class TableRowNormalItem extends RelativeLayout {

	/**
	 * Arrow, label text and label color read from styled attributes; they keep their defaults when
	 * another constructor is used.
	 */
	private int arrowImage;
	private String labelText;
	private Integer labelColor;

	private ImageView item_arr_image_iv;
	private SCMPTextView item_label_tv;
	private SCMPTextView item_value_label_tv;
	OnTableItemClickListener mTableItemClickListener;
	private final android.view.View.OnClickListener clickItemListener = new android.view.View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if(mTableItemClickListener != null) {
				mTableItemClickListener.onItemClick(TableRowNormalItem.this);
			}
		}
	};

	public interface OnTableItemClickListener {
		void onItemClick(TableRowNormalItem item);
	}

	public TableRowNormalItem(Context context) {
		super(context);
		initViews();
	}

	public TableRowNormalItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public TableRowNormalItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Indices 0, 1 and 2 of the styleable array hold the arrow resource, the label text and
		// the label color; a missing arrow reads as -1.
		TypedArray array = context.obtainStyledAttributes(attrs, AttrStyleables.tableRowNormalItem);
		arrowImage = array.getResourceId(0, -1);
		labelText = array.getString(1);
		labelColor = array.getInteger(2, 0);
		array.recycle();
		initViews();
	}

	private void initViews() {
		View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.item_table_row_normal, this, true);
		item_arr_image_iv = (ImageView) view.findViewById(R.id.item_arr_image);
		item_label_tv = (SCMPTextView) view.findViewById(R.id.item_label);
		item_value_label_tv = (SCMPTextView) view.findViewById(R.id.item_value_label);

		// Both -1 and 0 mean no arrow resource was given.
		if (arrowImage != -1 && arrowImage != 0) {
			setArrowImage(arrowImage);
		}
		
		// The label is set only when text is present and the color is not 0, so text with a color
		// of 0 is not applied.
		if (labelText != null && labelColor != 0) {
			setItemLabel(labelText, labelColor);
		}
		
		// Every tap on the row goes through clickItemListener, which does nothing until a listener
		// is set.
		setOnClickListener(clickItemListener);
	}
	public void changeItemBackground(int resultCode) {
		changeItemBackground(resultCode, false);
	}

	/**
	 * Codes -1, 0 and 1 give the top, middle and bottom backgrounds, and code 3 gives the login
	 * background. Any other code, for example 2, gives the single-row background. For code 3 and
	 * the default, activeStatus also switches the label between white and black text, and the
	 * default case picks the "on" variant of the background when active.
	 */
	public void changeItemBackground(int resultCode, boolean activeStatus) {
		switch (resultCode) {
		case -1:
			this.setBackgroundResource(R.drawable.privacy_up);
			break;
		case 0:
			this.setBackgroundResource(R.drawable.privacy_middle);
			break;
		case 1:
			this.setBackgroundResource(R.drawable.privacy_down);
			break;
			case 3: {
				if (activeStatus) {
					this.setBackgroundResource(R.drawable.txt_login);
					item_label_tv.setTextColor(Color.WHITE);
				} else {
					this.setBackgroundResource(R.drawable.txt_login);
					item_label_tv.setTextColor(Color.BLACK);
				}
				break;
			}
			default: {
				if (activeStatus) {
					this.setBackgroundResource(R.drawable.privacy_all_on);
					item_label_tv.setTextColor(Color.WHITE);
				} else {
					this.setBackgroundResource(R.drawable.privacy_all);
					item_label_tv.setTextColor(Color.BLACK);
				}
				break;
			}
		}
		// Padding is set after the background so its 10-pixel sides win over any padding the
		// background drawable brings.
		this.setPadding(10, 0, 10, 0);
	}

	public void hideArrowImage() {
		item_arr_image_iv.setVisibility(View.GONE);
	}

	public void setArrowImage(int resId) {
		item_arr_image_iv.setImageResource(resId);
	}

	public void setItemLabel(String item, int color) {
		item_label_tv.setText(item);
		if (color != -1) {
			item_label_tv.setTextColor(color);
		}
	}

	/**
	 * When true, the label's layout params are replaced with new ones centered in the row; false
	 * leaves the layout as it is.
	 */
	public void setItemLabelCenterAlign(boolean centerAlign) {
		if (centerAlign) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			item_label_tv.setLayoutParams(params);
		}
	}

	public void setItemValueLabel(String label) {
		setItemValueLabel(label, -1);
	}

	/**
	 * Setting a value label always makes it visible, and a color of -1 keeps its current color.
	 */
	public void setItemValueLabel(String item_value, int color) {
		item_value_label_tv.setVisibility(View.VISIBLE);
		item_value_label_tv.setText(item_value);
		if (color != -1) {
			item_value_label_tv.setTextColor(color);
		}
	}

	public void setTableItemClickListener(OnTableItemClickListener listener) {
		mTableItemClickListener = listener;
	}

	public void showArrowImage() {
		item_arr_image_iv.setVisibility(View.VISIBLE);
	}
}
