/*
 * A consent row with a text label and a yes/no switch. initViews inflates the layout, styles the
 * label, and sets up the switch's track, thumb, labels and gray text color. The setters then
 * change the label, recolor the switch text and attach a switch listener. Two checkbox-change
 * listener types can also be stored in public fields.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

public class ConsentAgreementItem extends RelativeLayout {
	public OnCACheckBoxChangeListener0 caCheckBoxChangeListener0;
	public OnCACheckBoxChangeListener1 caCheckBoxChangeListener1;
	private SCMPTextView consent_agreement_label;
	private SwitchButtonItem switchButtonItem;

	public ConsentAgreementItem(Context context) {
		super(context);
		initViews();
	}
	public ConsentAgreementItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	public ConsentAgreementItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.item_consent_agreement, this, true);
		consent_agreement_label = (SCMPTextView) v.findViewById(R.id.consent_agreement_label_id);

		consent_agreement_label.changeFontStyleForRobotoLight();
		
		switchButtonItem =(com.daltavel.newspulse.items.SwitchButtonItem) v.findViewById(R.id.item_consent_agreement_switch);
		
		switchButtonItem.setTrackDrawable(R.drawable.bg_reg);
		switchButtonItem.setThumbDrawable(R.drawable.btn_reg_yes);
		// The YES string goes into the NO-text slot and the NO string into the YES-text slot. The
		// color setters below write to the same slots.
		switchButtonItem.setSwicthNOText(getResources().getString(R.string.YES), getResources().getColor(R.color.gray_color));
		switchButtonItem.setSwicthYESText(getResources().getString(R.string.NO), getResources().getColor(R.color.gray_color));
	}

	public void setCaCheckBoxChangeListener0(OnCACheckBoxChangeListener0 listener0) {
		this.caCheckBoxChangeListener0 = listener0;
	}

	public void setCaCheckBoxChangeListener1(OnCACheckBoxChangeListener1 listener1) {
		this.caCheckBoxChangeListener1 = listener1;
	}

	public void setConsentAgreementContentLabel(String title) {
		// Keeps the current color and size and makes the text bold.
		setConsentAgreementContentLabel(title, -1, -1, true);
	}

	public void setConsentAgreementContentLabel(String title, int textColor, int textSize, boolean isBold) {
		consent_agreement_label.setText(title);
		// A value of -1 means leave unchanged. As a color int, -1 is opaque white (0xFFFFFFFF), so
		// that color cannot be set through this method.
		if (textColor != -1)
			consent_agreement_label.setTextColor(textColor);
		if (textSize != -1)
			consent_agreement_label.setTextSize(textSize);
		// Fake bold is set on the paint on each call, so passing false clears bold left by an
		// earlier call.
		consent_agreement_label.getPaint().setFakeBoldText(isBold);
	}
	
	public void setSwicthOffColor(int color){
		// Rewrites the NO text with the new color; the text itself does not change.
		switchButtonItem.setSwicthYESText(getResources().getString(R.string.NO), color);
	}
	public void setSwicthOnColor(int color){
		switchButtonItem.setSwicthNOText(getResources().getString(R.string.YES), color);
	}
	
	public void setSwitchListenner(SwitchButtonItem.OnCheckSwitchChangeListener listenner){
		// A null listener is ignored, so this cannot detach a listener that is already set.
		if (listenner != null) {
			switchButtonItem.setOnCheckSwitchChangeListener(listenner);
		}
	}
	
	public static interface OnCACheckBoxChangeListener0 {
		void onCACheckBoxChange(ConsentAgreementItem item, boolean isChecked);
	}

	public static interface OnCACheckBoxChangeListener1 {
		void onCACheckBoxChange(ConsentAgreementItem item, boolean isChecked);
	}

}
