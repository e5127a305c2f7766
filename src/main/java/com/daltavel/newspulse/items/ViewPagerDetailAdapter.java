package com.daltavel.newspulse.items;

import android.graphics.Bitmap;
import androidx.viewpager.widget.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.daltavel.newspulse.R;
import logging.Logger;

class ViewPagerDetailAdapter extends PagerAdapter {

    final ViewPagerDetailItem viewPagerDetailItem;

    ViewPagerDetailAdapter(ViewPagerDetailItem detailItem) {
        viewPagerDetailItem = detailItem;

    }
    // PagerAdapter method for destroy each item with its position
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Uses the same modulo as instantiateItem, so the view removed is the one added for this
        // position; e.g. with 4 views, position 32769 removes view 1.
        int tempIndex = position % viewPagerDetailItem.currentSumCount;
        Logger.d("adatper",
                "-----  destroyItem -----" + " position:" + position + ",pos:"
                        + tempIndex);
        container.removeView((View) (viewPagerDetailItem.pageViews.get(tempIndex)));
    }

    // PagerAdapter method 用于设置多少页
    @Override
    public int getCount() {
         // One real page gives a count of 1, so the pager cannot scroll; any other set gets
         // Integer.MAX_VALUE positions, and the item starts near Short.MAX_VALUE, leaving room to
         // swipe both ways.
         return viewPagerDetailItem.currentExtraSumCount == 1 ? 1 : Integer.MAX_VALUE;
    }

    // can be seen no matter how long very big number, the number divide by
    // page_sum's rest shouldn't change
    // PagerAdapter method for instantiateItem with its position
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logger.d("adatper", "-----  instantiateItem -----"
                + " container  child count:" + container.getChildCount());
        // Example: 3 real pages padded to 6 views, position 32767 gives index 32767 % 6 = 1.
        int tempViewIndex = position % viewPagerDetailItem.currentSumCount;
        Logger.d("adatper",
                "-----  instantiateItem -----" + " position:" + position
                        + ",pos:" + tempViewIndex);
        View v = viewPagerDetailItem.pageViews.get(tempViewIndex);

        // backup views copy the loading icon of the page they repeat
        switch (viewPagerDetailItem.currentExtraSumCount) {
        case 2:

            if (tempViewIndex == 2) {

                ImageViewItem preBackImage = (ImageViewItem) viewPagerDetailItem.pageViews
                        .get(0);
                String url1 = preBackImage.getPictureUrl();
                Bitmap loadingBitmap = preBackImage.getLoadingIconBitmap();
                ImageViewItem backupImage = (ImageViewItem) viewPagerDetailItem.pageViews
                        .get(2);
                if (url1 == null || loadingBitmap == null) {
                    backupImage.setImageResource(R.drawable.defualt_thumbnail_image);
                } else {
                    Bitmap loadingIcon = Bitmap.createBitmap(loadingBitmap);
                    if(loadingIcon != null)
                        backupImage.setImageBitmap(null, loadingIcon);
                }
                 viewPagerDetailItem.pageViews.set(2, backupImage);

            } else if (tempViewIndex == 3) {
                ImageViewItem backBackImage = (ImageViewItem) viewPagerDetailItem.pageViews
                        .get(1);
                String url2 = backBackImage.getPictureUrl();
                Bitmap loadingBitmap = backBackImage.getLoadingIconBitmap();
                ImageViewItem backupImage = (ImageViewItem) viewPagerDetailItem.pageViews
                        .get(3);

                if (url2 == null || loadingBitmap == null) {
                    backupImage.setImageResource(R.drawable.defualt_thumbnail_image);
                } else {
                    Bitmap loadingIcon = Bitmap.createBitmap(loadingBitmap);
                    if(loadingIcon != null)
                        backupImage.setImageBitmap(null, loadingIcon);
                }

                 viewPagerDetailItem.pageViews.set(3, backupImage);
            }
            break;

        case 3:
            if (tempViewIndex == 3) {
                ImageViewItem preBackImage = (ImageViewItem) viewPagerDetailItem.pageViews
                        .get(0);
                String url1 = preBackImage.getPictureUrl();
                Bitmap loadingBitmap = preBackImage.getLoadingIconBitmap();

                ImageViewItem backupImage = (ImageViewItem) viewPagerDetailItem.pageViews
                        .get(3);
                if (url1 == null || loadingBitmap == null) {
                    backupImage.setImageResource(R.drawable.defualt_thumbnail_image);
                } else {
                    Bitmap loadingIcon = Bitmap.createBitmap(loadingBitmap);
                    if(loadingIcon != null)
                        backupImage.setImageBitmap(null, loadingIcon);
                }
                 viewPagerDetailItem.pageViews.set(3, backupImage);
            } else if (tempViewIndex == 4) {
                ImageViewItem backBackImage = (ImageViewItem) viewPagerDetailItem.pageViews
                        .get(1);
                String url2 = backBackImage.getPictureUrl();
                Bitmap loadingBitmap = backBackImage.getLoadingIconBitmap();
                ImageViewItem backImage = (ImageViewItem) viewPagerDetailItem.pageViews
                        .get(4);

                if (url2 == null || loadingBitmap == null) {
                    backImage.setImageResource(R.drawable.defualt_thumbnail_image);
                } else {
                    Bitmap loadingIcon = Bitmap.createBitmap(loadingBitmap);
                    if(loadingIcon != null)
                        backImage.setImageBitmap(null, loadingIcon);
                }
                 viewPagerDetailItem.pageViews.set(4, backImage);
            } else if (tempViewIndex == 5) {
                ImageViewItem backBackImageTmp = (ImageViewItem) viewPagerDetailItem.pageViews
                        .get(2);
                String url3 = backBackImageTmp.getPictureUrl();
                Bitmap loadingBitmap = backBackImageTmp.getLoadingIconBitmap();
                ImageViewItem backImage1 = (ImageViewItem) viewPagerDetailItem.pageViews
                        .get(5);

                if (url3 == null || loadingBitmap == null) {
                    backImage1.setImageResource(R.drawable.defualt_thumbnail_image);
                } else {
                    Bitmap loadingIcon = Bitmap.createBitmap(loadingBitmap);
                    if(loadingIcon != null)
                        backImage1.setImageBitmap(null, loadingIcon);
                }
                 viewPagerDetailItem.pageViews.set(5, backImage1);
            }
            break;
        }

        // add the page view to the container
        container.addView(v);
        // Returning false leaves every touch to the pager's own handling; the listener is set
        // again on each call.
        container.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                event.getAction();
                return false;
            }
        });

        // Because the key is the position and not the view, two positions that share a view index
        // both resolve to the same View object.
        return position;
    }

    // PagerAdapter method
    @Override
    public boolean isViewFromObject(View view, Object object) {
        int newPageIndex = (Integer) object;
        // Example: key 32765 with 4 views gives 1, so only pageViews.get(1) matches.
        int newIndexType = newPageIndex % viewPagerDetailItem.currentSumCount; // derive
                                                 // the real page
        // index
        return view == viewPagerDetailItem.pageViews.get(newIndexType);
    }
}
