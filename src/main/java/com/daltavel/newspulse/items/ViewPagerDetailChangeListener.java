/*
 * Keeps the item's raw pager position in step with user swipes and auto-flips, then has the item
 * refresh its indicator icons, tip text and outside listener for the new page.
 */
package com.daltavel.newspulse.items;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

class ViewPagerDetailChangeListener implements OnPageChangeListener {
    final ViewPagerDetailItem viewPagerDetailItem;

    ViewPagerDetailChangeListener(ViewPagerDetailItem detailItem) {
        viewPagerDetailItem = detailItem;
    }

    @Override
    public void onPageSelected(int postion) {

        // Skips selections that arrive before any page views are set.
        if (viewPagerDetailItem.pageViews != null && viewPagerDetailItem.pageViews.size() > 0) {
            viewPagerDetailItem.currentMaxsItemIndex = postion;
            viewPagerDetailItem.setArrowIconStatus();
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
