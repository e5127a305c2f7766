/*
 * Handles taps on the two text buttons of a SwitchButtonItem: HK selects false and INTL selects
 * true. The owner's listener is then told, and the owner returns to switch mode.
 */
package com.daltavel.newspulse.items;

import android.view.View;

class SwitchClickListener implements View.OnClickListener {
    final SwitchButtonItem switchButtonItem;

    SwitchClickListener(SwitchButtonItem switchButtonItem) {
        this.switchButtonItem=switchButtonItem;
    }

    @Override
    public void onClick(View v) {
        // A view matching neither id keeps isINTL as it was but still notifies and resets.
        if(v.getId()==switchButtonItem.tv_HK.getId()){
            switchButtonItem.isINTL=false;
        }else if(v.getId()==switchButtonItem.tv_INTL.getId()){
            switchButtonItem.isINTL=true;
        }

        if(switchButtonItem.switchListener!=null){
            switchButtonItem.switchListener.OnStateListener(switchButtonItem.isINTL);
        }
        switchButtonItem.setSwicthState();
    }
}
