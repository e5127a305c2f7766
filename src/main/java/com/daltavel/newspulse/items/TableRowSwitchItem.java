/*
 * Builds a vertical settings row with a header tip label, a text label and a checkbox used as a
 * switch, and passes each change of the checkbox's checked state to one optional listener. Callers
 * set the label, the switch state and the listener. The inner checked-change listener passes this
 * row and the new state, so one listener can serve several rows.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

public class TableRowSwitchItem extends LinearLayout {

    private RelativeLayout item_switch_layout;
    private SCMPTextView header_tip_label;
    private SCMPTextView item_label_tv;
    private CheckBox switch_id;

    /**
     * Stays null until setStatusChangeListener is called, and while it is null, switch changes are
     * dropped.
     */
    OnStatusChangeListener statusChangeListener;

    public TableRowSwitchItem(Context context) {
        super(context);
        initViews();
    }

    public TableRowSwitchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the inflated children are added to this row, so the
        // lookups below search this view.
        View view = layoutInflater.inflate(R.layout.item_table_row_switch, this, true);
        setOrientation(LinearLayout.VERTICAL);
        header_tip_label = (SCMPTextView) view.findViewById(R.id.id_header_tip_label);
        header_tip_label.changeFontStyleForRobotoMedium();
        item_switch_layout = (RelativeLayout) view.findViewById(R.id.item_switch_layout_id);
        item_switch_layout.setBackgroundResource(R.drawable.privacy_all);
        item_label_tv = (SCMPTextView) view.findViewById(R.id.item_label);
        item_label_tv.changeFontStyleForRobotoMedium();
        switch_id = (CheckBox) view.findViewById(R.id.item_switch_id);
        // Field initializers run before the constructor body, so checkedChangeListener is already
        // assigned when initViews reaches this line.
        switch_id.setOnCheckedChangeListener(checkedChangeListener);
    }

    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (statusChangeListener != null) {
                statusChangeListener.onStatusChange(TableRowSwitchItem.this, isChecked);
            }
        }
    };

    public void setItemLabel(String txt, int color) {
        item_label_tv.setText(txt);
        item_label_tv.setTextColor(color);
    }

    public void setStatusChangeListener(OnStatusChangeListener onStatusChangeListener) {
        statusChangeListener = onStatusChangeListener;
    }

    /**
     * This goes through setChecked, so if a listener is already registered it is notified whenever
     * the new state differs from the current one. Set the initial state before registering a
     * listener if that callback is unwanted.
     */
    public void setSwitchState(boolean state) {
        switch_id.setChecked(state);
    }

    public interface OnStatusChangeListener {
        void onStatusChange(TableRowSwitchItem item, boolean status);
    }
}
