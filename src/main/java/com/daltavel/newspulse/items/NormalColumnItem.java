/*
 * Inflates a four-entry button layout into this LinearLayout and reports taps on it. Each entry
 * gets a fixed integer tag from 0 to 3 in initViews. All four share one click listener, which
 * reads the tag back and passes it to the single OnItemClickListener registered through
 * setItemClickListener.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;

public class NormalColumnItem extends LinearLayout {

	/**
	 * Receives the tapped entry's tag as set in initViews: 0 photo, 1 video, 2 library, 3
	 * textonly.
	 */
	public interface OnItemClickListener {
		void onItemClick(NormalColumnItem view, int tag);
	}

	OnItemClickListener itemClickListener;
	private LinearLayout item_iscoop_button_column_photo;
	private LinearLayout item_iscoop_button_column_video;
	private LinearLayout item_iscoop_button_column_library;
	private LinearLayout item_iscoop_button_column_textonly;

	public NormalColumnItem(Context context) {
		super(context);
		initViews();
	}

	public NormalColumnItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public NormalColumnItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	/**
	 * The inflated layout must contain all four ids as LinearLayouts; a missing one makes
	 * findViewById return null and the setTag call below throw.
	 */
	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View viewGroup = inflater.inflate(R.layout.item_iscoop_button_column, this, true);
		item_iscoop_button_column_photo = (LinearLayout) viewGroup.findViewById(R.id.item_iscoop_button_column_photo);
		item_iscoop_button_column_video = (LinearLayout) viewGroup.findViewById(R.id.item_iscoop_button_column_video);
		item_iscoop_button_column_library = (LinearLayout) viewGroup.findViewById(R.id.item_iscoop_button_column_library);
		item_iscoop_button_column_textonly = (LinearLayout) viewGroup.findViewById(R.id.item_iscoop_button_column_textonly);

		item_iscoop_button_column_photo.setTag(0);
		item_iscoop_button_column_photo.setOnClickListener(clickNormalRowItemListener);

		item_iscoop_button_column_video.setTag(1);
		item_iscoop_button_column_video.setOnClickListener(clickNormalRowItemListener);

		item_iscoop_button_column_library.setTag(2);
		item_iscoop_button_column_library.setOnClickListener(clickNormalRowItemListener);

		item_iscoop_button_column_textonly.setTag(3);
		item_iscoop_button_column_textonly.setOnClickListener(clickNormalRowItemListener);
	}

	/**
	 * Only one listener is kept, so a later call replaces the earlier one, and passing null makes
	 * taps do nothing.
	 */
	public void setItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}
	
	/**
	 * Field initializers run after super() returns and before the constructor body, so this
	 * listener already exists when initViews attaches it.
	 */
	private View.OnClickListener clickNormalRowItemListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v == null || v.getTag() == null) {
				return;
			}
			// The tag is an Integer boxed by setTag, so String.valueOf(0) yields "0" and parseInt
			// turns it back into 0. The blank and "null" checks guard against other tag values.
			String tag = String.valueOf(v.getTag());
			if (tag == null || tag.trim().equals("") || tag.trim().equals("null")) {
				return;
			}
			final int paramTag = Integer.parseInt(tag);
			if (itemClickListener != null) {
				itemClickListener.onItemClick(NormalColumnItem.this, paramTag);
			}
		}
	};

}
