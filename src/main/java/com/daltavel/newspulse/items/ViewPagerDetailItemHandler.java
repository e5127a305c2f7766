/*
 * Turns each auto-flip message into a one-step advance: it raises the raw pager position by one
 * and moves the pager there, which also refreshes the icons and notifies the outside listener.
 */
package com.daltavel.newspulse.items;

import android.os.Handler;
import android.os.Message;

class ViewPagerDetailItemHandler extends Handler {

    final ViewPagerDetailItem viewPagerDetailItem;

    ViewPagerDetailItemHandler(ViewPagerDetailItem detailItem) {
        viewPagerDetailItem = detailItem;
    }

    @Override
    public void handleMessage(Message msg) {
        viewPagerDetailItem.currentMaxsItemIndex = viewPagerDetailItem.currentMaxsItemIndex + 1;
        viewPagerDetailItem
                .setViewPagerCurrentItem(viewPagerDetailItem.currentMaxsItemIndex);
    }

}
