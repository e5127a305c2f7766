/*
 * Inflates a vertical form row holding a main button, a subscribe button and a tip text, and
 * exposes them through getters and through background and text setters. Styling calls reach either
 * the main button or this container; the subscribe button and tip view are handed out for the
 * caller to configure.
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

public class FormRowButtonItem extends LinearLayout {

    private SCMPButton      scmp_button, scmpButton_subscribe;
    private SCMPTextView    form_tip_tv;

    public FormRowButtonItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FormRowButtonItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vi = inflater.inflate(R.layout.item_form_row_button, this, true);
        // Set after super has read any orientation attribute, so the row is vertical even if the
        // XML that creates this view says otherwise.
        this.setOrientation(LinearLayout.VERTICAL);
        scmp_button = (SCMPButton) vi.findViewById(R.id.scmp_button_id);
        form_tip_tv = (SCMPTextView) vi.findViewById(R.id.form_tip_tv_id);
        scmpButton_subscribe = (SCMPButton) vi.findViewById(R.id.scmp_button_id_subscribe);
    }

    public TextView getFormTipTextView() {
        // Getting the tip view also makes it visible, so call this only when the tip should be
        // shown.
        form_tip_tv.setVisibility(View.VISIBLE);
        return form_tip_tv;
    }

    public SCMPButton getSCMPButton() {
        return scmp_button;
    }

    public SCMPButton getSubscribeSCMPButton() {
        return scmpButton_subscribe;
    }

    /**
     * Takes a color int, not a resource id, whatever the parameter name; setLayoutBgColor and
     * setLayoutBgRes make the same split for the row itself.
     */
    public void setBtnBg(int res) {
        scmp_button.setBackgroundColor(res);
    }

    public void setBtnBg(Drawable res) {
        scmp_button.setBackgroundDrawable(res);
    }

    public void setBtnText(String str) {
        scmp_button.setText(str);
    }

    public void setLayoutBgColor(int res) {
        this.setBackgroundColor(res);
    }

    public void setLayoutBgRes(int res) {
        this.setBackgroundResource(res);
    }
}
