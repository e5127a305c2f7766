/*
 * Pages through the fixed help images in ViewPagerHelpItem.mHelpImageIds, one page per id,
 * creating a new ImageView for each position and returning that view itself as the page key.
 */
package com.daltavel.newspulse.items;

import androidx.viewpager.widget.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class ViewPagerHelpAdapter extends PagerAdapter {

    final ViewPagerHelpItem viewPagerHelpItem;

    ViewPagerHelpAdapter(ViewPagerHelpItem helpItem) {
        viewPagerHelpItem = helpItem;
    }

    @Override
    public int getCount() {

        return ViewPagerHelpItem.mHelpImageIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(viewPagerHelpItem.getContext());
        // position stays within 0 to length minus one because getCount returns the array length.
        imageView.setImageResource(ViewPagerHelpItem.mHelpImageIds[position]);
        container.addView(imageView);
        Log.i("abc", "helppagelength: " + position + " ->" + ViewPagerHelpItem.mHelpImageIds.length + "  " +
            ViewPagerHelpItem.mHelpImageIds[position] + container.getId());
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        return v == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view, so it is removed directly; a null key is skipped.
        if (object != null)
            container.removeView((View)object);
    }

}
