/*
 * Builds a dialog panel of six icon entries and a cancel button, inflated into this view by every
 * constructor. Each icon tap is passed, with this item, to its own optional listener, so the host
 * decides what each entry does. Tapping cancel first asks the hosting PageMainActivity to hide its
 * picker dialog, then calls the cancel listener if one is set.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.activity.PageMainActivity;
import com.daltavel.newspulse.items.fonts.SCMPButton;

public class DialogOnlineServiceItem extends LinearLayout {

	/**
	 * Six entries looked up from the inflated layout; each one forwards its clicks to the matching
	 * listener field declared below.
	 */
	private IconDetailItem online_service_fb_idi;
	private IconDetailItem online_service_tw_idi;
	private IconDetailItem online_service_em_idi;
	private IconDetailItem online_service_wa_idi;
	private IconDetailItem online_service_gp_idi;
	private IconDetailItem online_service_wb_idi;

	private SCMPButton button_cancel_id_btn;

	/**
	 * All three constructors run the same inflation, so the item works whether it is built in code
	 * or from XML.
	 */
	public DialogOnlineServiceItem(Context context) {
		super(context);
		initViews();
	}

	public DialogOnlineServiceItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public DialogOnlineServiceItem(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	/**
	 * Requires the view's context to be a PageMainActivity, because it casts getContext() to that
	 * type and calls its hidePickerDialog.
	 */
	final void hideDialogView() {
		((PageMainActivity) getContext()).hidePickerDialog();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) this.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true the inflated children are added to this view and this view is
		// returned, so the lookups search this item's own subtree.
		View onlineServiceItem = inflater.inflate(
				R.layout.item_dialog_online_service, this, true);

		online_service_fb_idi = (IconDetailItem) onlineServiceItem
				.findViewById(R.id.online_service_fb);
		online_service_tw_idi = (IconDetailItem) onlineServiceItem
				.findViewById(R.id.online_service_tw);
		online_service_em_idi = (IconDetailItem) onlineServiceItem
				.findViewById(R.id.online_service_em);
		online_service_wa_idi = (IconDetailItem) onlineServiceItem
				.findViewById(R.id.online_service_wa);
		online_service_gp_idi = (IconDetailItem) onlineServiceItem
				.findViewById(R.id.online_service_gp);
		online_service_wb_idi = (IconDetailItem) onlineServiceItem
				.findViewById(R.id.online_service_wb);
		button_cancel_id_btn = (SCMPButton) onlineServiceItem
				.findViewById(R.id.button_cancel_id);

		// The listener field is read at click time, so setters called after construction still
		// take effect. A null listener makes the tap do nothing.
		online_service_fb_idi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (mOnFBIconClickListener != null) {
					mOnFBIconClickListener.onIconClick(DialogOnlineServiceItem.this);
				}
			}
		});

		online_service_tw_idi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (mOnTWIconClickListener != null) {
					mOnTWIconClickListener.onIconClick(DialogOnlineServiceItem.this);
				}
			}
		});

		online_service_em_idi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (mOnEMIconClickListener != null) {
					mOnEMIconClickListener.onIconClick(DialogOnlineServiceItem.this);
				}
			}
		});

		online_service_wa_idi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (mOnWAIconClickListener != null) {
					mOnWAIconClickListener.onIconClick(DialogOnlineServiceItem.this);
				}
			}
		});

		online_service_gp_idi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (mOnGPIconClickListener != null) {
					mOnGPIconClickListener.onIconClick(DialogOnlineServiceItem.this);
				}
			}
		});

		online_service_wb_idi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (mOnWBIconClickListener != null) {
					mOnWBIconClickListener.onIconClick(DialogOnlineServiceItem.this);
				}
			}
		});

		button_cancel_id_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// The hide request comes before the cancel listener runs, and it happens even when
				// no cancel listener is set.
				hideDialogView();
				if (mOnCancelBtnLayoutListener != null) {
					mOnCancelBtnLayoutListener.onBtnClick(DialogOnlineServiceItem.this);
				}
			}
		});
	}

	/**
	 * The six icon interfaces have the same method signature. One object that implements several
	 * of them has a single onIconClick and cannot tell from the call which icon was tapped, so
	 * register separate objects to tell them apart.
	 */
	public interface OnFBIconClickListener {
		void onIconClick(DialogOnlineServiceItem item);
	}

	public interface OnTWIconClickListener {
		void onIconClick(DialogOnlineServiceItem item);
	}

	public interface OnEMIconClickListener {
		void onIconClick(DialogOnlineServiceItem item);
	}

	public interface OnWAIconClickListener {
		void onIconClick(DialogOnlineServiceItem item);
	}

	public interface OnGPIconClickListener {
		void onIconClick(DialogOnlineServiceItem item);
	}
	
	public interface OnWBIconClickListener {
		void onIconClick(DialogOnlineServiceItem item);
	}
	
	/**
	 * These listener fields are package-private, so code in this package can assign them directly
	 * as well as through the setters. Each starts as null.
	 */
	OnCancelBtnLayoutListener mOnCancelBtnLayoutListener;

	OnFBIconClickListener mOnFBIconClickListener;
	OnTWIconClickListener mOnTWIconClickListener;
	OnEMIconClickListener mOnEMIconClickListener;
	OnWAIconClickListener mOnWAIconClickListener;
	OnGPIconClickListener mOnGPIconClickListener;
	OnWBIconClickListener mOnWBIconClickListener;

	public interface OnCancelBtnLayoutListener {
		void onBtnClick(DialogOnlineServiceItem item);
	}
	
	/**
	 * Each setter replaces any earlier listener; passing null turns that callback off.
	 */
	public void setOnCancelBtnLayoutListener(OnCancelBtnLayoutListener l) {
		mOnCancelBtnLayoutListener = l;
	}

	public void setOnEMIconClickListener(OnEMIconClickListener l) {
		mOnEMIconClickListener = l;
	}

	public void setOnFBIconClickListener(OnFBIconClickListener l) {
		mOnFBIconClickListener = l;
	}

	public void setOnGPIconClickListener(OnGPIconClickListener l) {
		mOnGPIconClickListener = l;
	}

	public void setOnTWIconClickListener(OnTWIconClickListener l) {
		mOnTWIconClickListener = l;
	}

	public void setOnWAIconClickListener(OnWAIconClickListener l) {
		mOnWAIconClickListener = l;
	}
	
	public void setOnWBIconClickListener(OnWBIconClickListener l) {
		mOnWBIconClickListener = l;
	}

}
