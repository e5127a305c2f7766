/*
 * Scheduled tick for the auto-flip: each run, while holding the pager's lock, posts an empty
 * message that the item's handler turns into one page advance.
 */
package com.daltavel.newspulse.items;

class ScrollTask implements Runnable {

    final ViewPagerDetailItem viewPagerDetailItem;

    ScrollTask(ViewPagerDetailItem detailItem) {
        viewPagerDetailItem = detailItem;
    }

    @Override
    public void run() {
        synchronized (viewPagerDetailItem.viewPagerContentHolder) {
            viewPagerDetailItem.handlerForAutoViewPager.obtainMessage().sendToTarget();
        }
    }
}
