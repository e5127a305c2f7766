/*
 * Builds a help screen: a pager of fixed help images, a page indicator kept in step with the
 * selected page, a title, and a close button that asks the host activity to hide its picker
 * dialog. init runs initViews first because initData and initListener use the views it finds. The
 * close button starts hidden and is shown only while the most recent drag began on the second
 * page.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.activity.PageMainActivity;

public class ViewPagerHelpItem extends LinearLayout {

    ImageView mImgVClose;
    public ViewPagerHelpItem(Context context) {
        super(context);
        init();
    }
    public ViewPagerHelpItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        initViews();
        initData();
        initListener();
    }

    /**
     * Shared by every instance; both the indicator's size and the adapter's page count come from
     * its length.
     */
    static int [] mHelpImageIds =
        new int[] {R.drawable.pic_help_01, R.drawable.pic_help_02, R.drawable.pic_help_03};
    ViewPager mVPagerHelpContent;
    SCMPIndicator mIndicator;
    private ViewPagerHelpAdapter mViewPagerAdapter;
    private LinearLayout mRLIndicator;
    private TextView mTitle;

    private void initData() {
        mIndicator = new SCMPIndicator(getContext());
        // Sized to one slot per help image, then set to index 0 to match the pager's starting
        // page.
        mIndicator.setupIndicator(mHelpImageIds.length,false);

        LayoutParams indicatorLp =
            new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorLp.gravity = Gravity.CENTER;
        mRLIndicator.addView(mIndicator, indicatorLp);
        mIndicator.setCurrentIndex(0);


        mViewPagerAdapter = new ViewPagerHelpAdapter(this);
        mVPagerHelpContent.setAdapter(mViewPagerAdapter);
        // ViewPager raises any limit below 1 to its default of 1, so the neighbouring pages are
        // still kept.
        mVPagerHelpContent.setOffscreenPageLimit(0);
       mImgVClose.setVisibility(View.GONE);
    }

    private void initListener() {
        // Assumes the view's context is PageMainActivity; any other host fails the cast on click.
        mImgVClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((PageMainActivity) getContext()).hidePickerDialog();
            }
        });

        mVPagerHelpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                mIndicator.setCurrentIndex(position);
                Log.i("abc", "prevPage: mIndicator: " + mIndicator.toString());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            int prevPage;
            @Override
            public void onPageScrollStateChanged(int state) {
                // prevPage is the page the user was on when the drag started; it keeps that value
                // through the settling and idle states that follow.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    prevPage = mVPagerHelpContent.getCurrentItem();
                }
                Log.i("abc", "prevPage: " + prevPage);

                // Index 1 is the second help page, so the close button appears after any drag that
                // began there, whichever way it went, and hides after a drag from any other page.
                if (prevPage == 1) {
                        mImgVClose.setVisibility(View.VISIBLE);
                } else  {
                    mImgVClose.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initViews() {
        LayoutInflater layoutInflater =
            (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View categoryCellLayout =
            layoutInflater
                .inflate(R.layout.item_view_pager_help, this, true);
        mImgVClose = (ImageView) categoryCellLayout
            .findViewById(R.id.item_view_pager_help_mImgVClose);

        mVPagerHelpContent = (ViewPager) categoryCellLayout
            .findViewById(R.id.item_view_pager_help_mVPagerHelpContent);

        mRLIndicator = (LinearLayout) categoryCellLayout
            .findViewById(R.id.item_view_pager_help_mRLIndicator);
        mTitle = (TextView) categoryCellLayout
            .findViewById(R.id.item_view_pager_help_title);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }
}
