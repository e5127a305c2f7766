/*
 * Shows a header label above three tab buttons for the 24-hour, 7-day and 30-day ranges, and
 * tracks which one is selected. Taps on a tab and calls from code both go through
 * changeButtonStatusByType, which redraws the three tabs in left, middle, right order and lets the
 * chosen one store its range in dateRangeType. Tap-driven changes report the new range to the
 * registered OnItemClickListener, while the one-argument overload changes it silently. Either
 * constructor inflates the layout into this view once, through initViews.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.DateRangeType;
import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

/**
 * A header bar with three tab-like buttons, at most one of which is drawn selected after
 * changeButtonStatusByType runs.
 */
public class DateRangeItem extends LinearLayout {

	private SCMPTextView header_tip_label;
	private RelativeLayout left_layout_id_rl;
	private ImageView date_left_bg_iv;
	private SCMPTextView date_left_label_tv;

	private RelativeLayout middle_layout_id_rl;
	private ImageView date_middle_bg_iv;
	private SCMPTextView date_middle_label_tv;

	private RelativeLayout right_layout_id_rl;
	private ImageView date_right_bg_iv;
	private SCMPTextView date_right_label_tv;

	/**
	 * Null until the first changeButtonStatusByType call with one of the three handled types.
	 * After that it holds the last selected range, because only the selected branch of a
	 * setXButtonStatus method writes it.
	 */
	private DateRangeType dateRangeType;
	/**
	 * Optional; while it is null, selections update the tabs without any callback.
	 */
	private OnItemClickListener itemClickListener;

	/**
	 * initiative parameter only call in Class context
	 */
	public DateRangeItem(Context context) {
		super(context);
		initViews();
	}

	/**
	 * passive parameter only call by system
	 */
	public DateRangeItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true the inflater adds the layout's children to this view and returns
		// this view, so the lookups below search this item's own subtree.
		View one_viewAcc = inflater.inflate(R.layout.item_date_range, this,
				true);

		this.setOrientation(LinearLayout.VERTICAL);
		// Packed ARGB color int, as are the negative literals given to setTextColor below; -1 has
		// all bits set, which is opaque white.
		this.setBackgroundColor(-9590576);
		header_tip_label = (SCMPTextView) one_viewAcc
				.findViewById(R.id.id_header_tip_label);
		header_tip_label.changeFontStyleForRobotoLight();

		left_layout_id_rl = (RelativeLayout) one_viewAcc
				.findViewById(R.id.left_layout_id);
		date_left_bg_iv = (ImageView) one_viewAcc.findViewById(R.id.date_left_bg);
		date_left_label_tv = (SCMPTextView) one_viewAcc
				.findViewById(R.id.date_left_label);
		date_left_label_tv.changeFontStyleForRobotoLight();
		middle_layout_id_rl = (RelativeLayout) one_viewAcc
				.findViewById(R.id.middle_layout_id);
		date_middle_bg_iv = (ImageView) one_viewAcc
				.findViewById(R.id.date_middle_bg);
		date_middle_label_tv = (SCMPTextView) one_viewAcc
				.findViewById(R.id.date_middle_label);
		date_middle_label_tv.changeFontStyleForRobotoLight();

		right_layout_id_rl = (RelativeLayout) one_viewAcc
				.findViewById(R.id.right_layout_id);
		date_right_bg_iv = (ImageView) one_viewAcc
				.findViewById(R.id.date_right_bg);
		date_right_label_tv = (SCMPTextView) one_viewAcc
				.findViewById(R.id.date_right_label);
		date_right_label_tv.changeFontStyleForRobotoLight();

		// The three listener fields are initialized before the constructor body calls initViews,
		// so they are already non-null here even though they are declared further down.
		left_layout_id_rl.setOnClickListener(clickLeftLayoutListener);
		middle_layout_id_rl.setOnClickListener(clickMiddleLayoutListener);
		right_layout_id_rl.setOnClickListener(clickRightLayoutListener);

	}

	/**
	 * 
	 * @param isDefaultButton
	 *            : false normal status, true default status
	 * @param isNotify
	 *            : false not notify listener, true notify listener
	 */
	private void setLeftButtonStatus(boolean isDefaultButton, boolean isNotify) {

		// Selected state: records the range, switches to the highlighted drawable and white text,
		// and fires the listener from inside this method. When left is the chosen tab, a listener
		// therefore sees it updated while middle and right still show their previous look.
		if (isDefaultButton) {
			dateRangeType = DateRangeType.HOURS_24;
			date_left_bg_iv.setImageResource(R.drawable.tab_left_on);
			date_left_label_tv.setTextColor(-1);
			
			if (itemClickListener != null && isNotify) {
				itemClickListener.onItemClick(this, dateRangeType);
			}
		} else {
			date_left_bg_iv.setImageResource(R.drawable.tab_left);
			date_left_label_tv.setTextColor(-16749927);
		}
		// The label is reset on every call, whichever branch ran.
		date_left_label_tv.setText(getResources().getString(
				R.string.hours_24_label));
	}

	private void setMiddleButtonStatus(boolean isDefaultButton, boolean isNotify) {

		if (isDefaultButton) {
			dateRangeType = DateRangeType.DAYS_7;
			date_middle_bg_iv.setImageResource(R.drawable.tab_mid_on);
			date_middle_label_tv.setTextColor(-1);
			if (itemClickListener != null && isNotify) {
				itemClickListener.onItemClick(this, dateRangeType);
			}
		} else {
			date_middle_bg_iv.setImageResource(R.drawable.tab_mid);
			date_middle_label_tv.setTextColor(-16749927);
		}
		date_middle_label_tv.setText(getResources().getString(
				R.string.days_7_label));

	}

	private void setRightButtonStatus(boolean isDefaultButton, boolean isNotify) {

		if (isDefaultButton) {
			dateRangeType = DateRangeType.DAYS_30;
			date_right_bg_iv.setImageResource(R.drawable.tab_right_on);
			date_right_label_tv.setTextColor(-1);

			if (itemClickListener != null && isNotify) {
				itemClickListener.onItemClick(this, dateRangeType);
			}
		} else {
			date_right_bg_iv.setImageResource(R.drawable.tab_right);
			date_right_label_tv.setTextColor(-16749927);
		}
		date_right_label_tv.setText(getResources().getString(
				R.string.days_30_label));
	}

	/**
	 * touch left button
	 */
	private final OnClickListener clickLeftLayoutListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			// Clicks always notify, including a click on the tab that is already selected.
			changeButtonStatusByType(DateRangeType.HOURS_24, true);
		}
	};
	/**
	 * touch middle button
	 */
	private final OnClickListener clickMiddleLayoutListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			changeButtonStatusByType(DateRangeType.DAYS_7, true);
		}
	};
	/**
	 * touch right button
	 */
	private final OnClickListener clickRightLayoutListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			changeButtonStatusByType(DateRangeType.DAYS_30, true);
		}
	};

	/**
	 * Programmatic selection: updates the visuals without calling the listener.
	 */
	public void changeButtonStatusByType(DateRangeType type) {
		changeButtonStatusByType(type, false);
	}

	public void changeButtonStatusByType(DateRangeType type, boolean isNotify) {
		boolean left_btn = false;
		boolean mid_btn = false;
		boolean right_btn = false;
		// A null type throws NullPointerException at the switch. Example: DAYS_7 sets only
		// mid_btn, so left and right are redrawn unselected, middle is drawn selected and
		// dateRangeType becomes DAYS_7. Any constant not listed leaves all three unselected and
		// keeps dateRangeType unchanged.
		switch (type) {
		case HOURS_24:
			left_btn = true;
			break;
		case DAYS_7:
			mid_btn = true;
			break;
		case DAYS_30:
			right_btn = true;
			break;
		default:
			break;
		}

		// The listener fires during the call for the selected tab, before the later tabs are
		// redrawn.
		setLeftButtonStatus(left_btn, isNotify);
		setMiddleButtonStatus(mid_btn, isNotify);
		setRightButtonStatus(right_btn, isNotify);
	}

	/**
	 * Returns null if no selection has been made yet.
	 */
	public DateRangeType getDateRangeType() {
		return dateRangeType;
	}

	public void setHeaderText(String headerText) {
		header_tip_label.setText(headerText);
		// The header text is set to white each time its text is set.
		header_tip_label.setTextColor(-1);
	}

	public void setItemClickListener(OnItemClickListener l) {
		itemClickListener = l;
	}

	public interface OnItemClickListener {
		public void onItemClick(DateRangeItem view, DateRangeType type);
	}
}
