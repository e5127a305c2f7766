/*
 * Builds a vertical block from the item_normal_row layout: an optional header followed by four
 * TableRowNormalItem rows. Taps on a row are forwarded as that row's index. Callers fill rows by
 * index through setNormalRowItemText and setItemLabelCenterAlign, and choose which rows are shown
 * and how they are styled with changeBackgroundBySumRow. setHeaderText chooses between the header
 * label and a top margin. Rows carry tags 0 to 3, and one shared click listener turns the tapped
 * row's tag back into an int for the OnItemClickListener.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

public class NormalRowItem extends LinearLayout {

	public interface OnItemClickListener {
		void onItemClick(NormalRowItem view, int tag);
	}

	/**
	 * Read at click time, so it may be set any time after construction; while it is null, taps are
	 * dropped.
	 */
	OnItemClickListener itemClickListener;
	private TableRowNormalItem normal_row_item_0;
	private TableRowNormalItem normal_row_item_1;
	private TableRowNormalItem normal_row_item_2;
	private TableRowNormalItem normal_row_item_3;
	private SCMPTextView header_tip_label;
	private LinearLayout layout_margin_top;

	public NormalRowItem(Context context) {
		super(context);
		initViews();
	}

	public NormalRowItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Stacks the inflated header, margin and four rows vertically.
		setOrientation(VERTICAL);
		View viewGroup = inflater.inflate(R.layout.item_normal_row, this, true);
		header_tip_label = (SCMPTextView) viewGroup.findViewById(R.id.id_header_tip_label);
		header_tip_label.changeFontStyleForRobotoBold();
		layout_margin_top = (LinearLayout) viewGroup.findViewById(R.id.id_layout_margin_top);
		normal_row_item_0 = (TableRowNormalItem) viewGroup.findViewById(R.id.id_normal_row_item_0);
		normal_row_item_1 = (TableRowNormalItem) viewGroup.findViewById(R.id.id_normal_row_item_1);
		normal_row_item_2 = (TableRowNormalItem) viewGroup.findViewById(R.id.id_normal_row_item_2);
		normal_row_item_3 = (TableRowNormalItem) viewGroup.findViewById(R.id.id_normal_row_item_3);

		normal_row_item_0.setTag(0);
		normal_row_item_0.setOnClickListener(clickNormalRowItemListener);

		normal_row_item_1.setTag(1);
		normal_row_item_1.setOnClickListener(clickNormalRowItemListener);

		normal_row_item_2.setTag(2);
		normal_row_item_2.setOnClickListener(clickNormalRowItemListener);

		normal_row_item_3.setTag(3);
		normal_row_item_3.setOnClickListener(clickNormalRowItemListener);
	}

	public void changeBackgroundBySumRow(int sumRow) {
		changeBackgroundBySumRow(sumRow, false);
	}

	/**
	 * Makes the first sumRow rows visible and gives each a background index by position: -1 for
	 * the first row, 0 for middle rows, 1 for the last, and 3 with isTwoLineText for a lone row,
	 * which sumRow 0 also produces. It only ever sets rows VISIBLE, so rows shown by an earlier
	 * call stay shown, and a negative sumRow changes nothing.
	 */
	public void changeBackgroundBySumRow(int sumRow, boolean isTwoLineText) {
		if (sumRow == 1) {
			normal_row_item_0.setVisibility(View.VISIBLE);
			normal_row_item_0.changeItemBackground(3, isTwoLineText);
		} else if (sumRow == 2) {
			normal_row_item_0.setVisibility(View.VISIBLE);
			normal_row_item_0.changeItemBackground(-1);
			normal_row_item_1.setVisibility(View.VISIBLE);
			normal_row_item_1.changeItemBackground(1);
		} else if (sumRow == 3) {
			normal_row_item_0.setVisibility(View.VISIBLE);
			normal_row_item_0.changeItemBackground(-1);
			normal_row_item_1.setVisibility(View.VISIBLE);
			normal_row_item_1.changeItemBackground(0);
			normal_row_item_2.setVisibility(View.VISIBLE);
			normal_row_item_2.changeItemBackground(1);
		} else if (sumRow == 0) {
			normal_row_item_0.setVisibility(View.VISIBLE);
			normal_row_item_0.changeItemBackground(3, isTwoLineText);
		} else {
			for (int i = 0; i < sumRow; i++) {
				if (i == 0) {
					normal_row_item_0.setVisibility(View.VISIBLE);
					normal_row_item_0.changeItemBackground(-1);
				} else if (i == (sumRow - 1)) {
					normal_row_item_3.setVisibility(View.VISIBLE);
					normal_row_item_3.changeItemBackground(1);
				} else {
					normal_row_item_1.setVisibility(View.VISIBLE);
					normal_row_item_1.changeItemBackground(0);
					normal_row_item_2.setVisibility(View.VISIBLE);
					normal_row_item_2.changeItemBackground(0);

				}
			}
		}

	}

	/**
	 * An index outside 0 to 3 is ignored; setItemLabelCenterAlign and setNormalRowItemText follow
	 * the same rule.
	 */
	public void hideArrowImageByIndex(int index) {
		switch (index) {
		case 0:
			normal_row_item_0.hideArrowImage();
			break;
		case 1:
			normal_row_item_1.hideArrowImage();
			break;
		case 2:
			normal_row_item_2.hideArrowImage();
			break;
		case 3:
			normal_row_item_3.hideArrowImage();
			break;
		}
	}

	/**
	 * A non-null text shows the header label, and null shows the top margin instead. Neither
	 * branch hides the other view, so switching between them across calls can leave both visible.
	 */
	public void setHeaderText(String headerText) {
		if (headerText != null) {
			header_tip_label.setText(headerText);
			header_tip_label.setVisibility(View.VISIBLE);
		} else {
			layout_margin_top.setVisibility(View.VISIBLE);
		}
	}

	public void setItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public void setItemLabelCenterAlign(int rowIndex, boolean isCenterAlign) {
		switch (rowIndex) {
		case 0:
			normal_row_item_0.setItemLabelCenterAlign(isCenterAlign);
			break;
		case 1:
			normal_row_item_1.setItemLabelCenterAlign(isCenterAlign);
			break;
		case 2:
			normal_row_item_2.setItemLabelCenterAlign(isCenterAlign);
			break;
		case 3:
			normal_row_item_3.setItemLabelCenterAlign(isCenterAlign);
			break;
		}
	}

	/**
	 * rowItemBGIndex is handed to the row's setItemLabel together with the text, separately from
	 * the index set by changeBackgroundBySumRow.
	 */
	public void setNormalRowItemText(int rowIndex, String rowItemText, int rowItemBGIndex) {
		switch (rowIndex) {
		case 0:
			normal_row_item_0.setItemLabel(rowItemText, rowItemBGIndex);
			break;
		case 1:
			normal_row_item_1.setItemLabel(rowItemText, rowItemBGIndex);
			break;
		case 2:
			normal_row_item_2.setItemLabel(rowItemText, rowItemBGIndex);
			break;
		case 3:
			normal_row_item_3.setItemLabel(rowItemText, rowItemBGIndex);
			break;
		}
	}

	private View.OnClickListener clickNormalRowItemListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v == null || v.getTag() == null) {
				return;
			}
			// setTag boxed the row index as an Integer, so the string is its digits and parseInt
			// gives back 0 to 3.
			String tag = String.valueOf(v.getTag());
			if (tag == null || tag.trim().equals("") || tag.trim().equals("null")) {
				return;
			}
			final int paramTag = Integer.parseInt(tag);
			if (itemClickListener != null) {
				itemClickListener.onItemClick(NormalRowItem.this, paramTag);
			}
		}
	};

}
