/*
 * When the finger lifts off the switch, picks the state from which half of the SwitchButtonItem
 * was touched and reports it, while letting the Switch handle the touch itself.
 */
package com.daltavel.newspulse.items;

import android.view.MotionEvent;
import android.view.View;

class SwitchTouchListener implements View.OnTouchListener {
    private final SwitchButtonItem.OnCheckSwitchChangeListener listener;
    final SwitchButtonItem switchButtonItem;

    SwitchTouchListener(SwitchButtonItem switchButtonItem, SwitchButtonItem.OnCheckSwitchChangeListener listener) {
        this.switchButtonItem=switchButtonItem;
        this.listener=listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if(action==MotionEvent.ACTION_UP){
            // Example: width 400 puts the split at 200; x 250 gives true, x 150 gives false, and
            // exactly 200 keeps the previous state. Integer division rounds odd widths down.
            if(event.getX()>switchButtonItem.width/2){
                switchButtonItem.isINTL=true;
            }else if(event.getX()<switchButtonItem.width/2){
                switchButtonItem.isINTL=false;
            }
            listener.OnStateListener(switchButtonItem.isINTL);
        }
        // Returning false leaves the event unconsumed, so the Switch still toggles itself.
        return false;
    }
}
