package com.daltavel.newspulse.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.common.tools.bitmap.BitmapUtils;
import com.daltavel.newspulse.R;
import com.daltavel.newspulse.utils.AppUtils;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * this is the holder for view pager and pager panel
 */
public class ViewPagerDetailItem extends LinearLayout {

    /**
     * Keys for getBgBitmap, choosing the selected or unselected indicator bitmap.
     */
    public static final int COLUMN_BG_SELECTED = 0;
    public static final int COLUMN_BG_UNSELECT = 1;

    /**
     * notified when the displayed page changes
     */
    public interface OnChangeCurrentItemListener {

        /**
         * Receives the real page index, from 0 up to the real page count minus one, not the raw
         * pager position.
         */
        public void onChangeCurrentItem(ViewPagerDetailItem detailItem, int index);
    }

    private OnChangeCurrentItemListener changeCurrentItemListener;
    /**
     * Raw pager position, in the tens of thousands after setPageViews; the real index comes from
     * taking it modulo the real page count.
     */
    int currentMaxsItemIndex;
    private List<String> currentTitleList;
    private Bitmap mSelectedBitmapCache;
    /**
     * Holds a drawable resource id, not a color, as does mUnSelectColor; -1 means not chosen yet,
     * and getBgBitmap fills it in on first use.
     */
    private int mSelectedColor = -1;

    // / special cache the bg bitmap to achieve the speed
    private Bitmap mUnSelectBitmapCache;
    private int mUnSelectColor = -1;
    List<View> pageViews;
    private ScheduledExecutorService scheduledExecutorService;

    private List<ImageView> viewPagerCenterIconList;
    ViewPager viewPagerContentHolder;
    private RelativeLayout view_pager_panel;

    // this view holder shows the description of the current page
    private SCMPTextView view_pager_tip;

    public ViewPagerDetailItem(Context context) {
        super(context);
        initViews();
    }

    public ViewPagerDetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    int currentSumCount = -1;// current page views sums
    /**
     * Real page count when it is 1, 2 or 3 (the sets that get padded), otherwise -1, in which case
     * code falls back to currentSumCount.
     */
    int currentExtraSumCount = -1;
    /**
     * Built during construction through the no-argument Handler constructor, so its messages are
     * handled on the thread that creates this view.
     */
    Handler handlerForAutoViewPager = new ViewPagerDetailItemHandler(this); // auto flip handler

    /**
     * Loads each state's bitmap once and reuses it for every indicator icon; an index other than
     * the two constants returns null.
     */
    private Bitmap getBgBitmap(int index) {
        switch (index) {

        case COLUMN_BG_SELECTED:
            if (mSelectedColor == -1)
                mSelectedColor = R.drawable.photo_btn_dim_on;
            if(mSelectedBitmapCache == null)
                mSelectedBitmapCache = BitmapUtils
                    .getBitmapFromResource(getContext(),mSelectedColor);
            return mSelectedBitmapCache;

        case COLUMN_BG_UNSELECT:
            if (mUnSelectColor == -1)
                mUnSelectColor = R.drawable.photo_btn_dim_off;
            if(mUnSelectBitmapCache == null)
                mUnSelectBitmapCache = BitmapUtils
                    .getBitmapFromResource(getContext(),
                        mUnSelectColor);
            return mUnSelectBitmapCache;

        default:
            break;
        }

        return null;
    }

    /**
     * Called from both constructors; every later method reads the pager, tip and panel found here,
     * and the inflated layout is attached to this view.
     */
    private void initViews() {

        viewPagerCenterIconList = new ArrayList<ImageView>();

        LayoutInflater layoutInflater = (LayoutInflater) (getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        ViewGroup itemLayout = (ViewGroup) layoutInflater.inflate(
                R.layout.item_view_pager_detail, this, true);

        // set the bg color

        this.setBackgroundColor(
                getContext().getResources().getColor(R.color.article_viewpager_bg));

        this.setOrientation(VERTICAL);

        viewPagerContentHolder = (ViewPager) itemLayout
                .findViewById(R.id.ViewPager_ContentHolder); // view pager

        view_pager_tip = (SCMPTextView) itemLayout
                .findViewById(R.id.view_pager_tip_id);
        view_pager_tip.changeFontStyleForRobotoRegular();

        view_pager_tip.setMaxLines(3);

        view_pager_panel = (RelativeLayout) itemLayout
                .findViewById(R.id.view_pager_panel_id);

    }

    // set the center icon using pic
    private void setArrowCenterIconStatus(int postion){
        // Clamps the index into 0 to real count minus one, so an out-of-range value from
        // setViewPagerCurrentIndexStatus selects the first or last icon; e.g. with 2 real pages, 5
        // becomes 1.
        int currentPostion = postion;
        if (currentPostion < 0) {
            currentPostion = 0;
        }
        if(currentExtraSumCount != -1){
            if (currentPostion > currentExtraSumCount - 1) {
                currentPostion = currentExtraSumCount - 1;
            }
        }else{
            if (currentPostion > currentSumCount - 1) {
                currentPostion = currentSumCount - 1;
            }
        }
        if (viewPagerCenterIconList != null
                && viewPagerCenterIconList.size() > 0) {
            for (int i = 0; i < viewPagerCenterIconList.size(); i++) {
                ImageView iconN = viewPagerCenterIconList.get(i);
                if (iconN != null) {
                    // Only the icon at the clamped index gets the selected bitmap, and only it
                    // sets the tip text, from currentTitleList at the same index, or empty when no
                    // titles are set.
                    Bitmap UnIcon = getBgBitmap(COLUMN_BG_UNSELECT);
                    if (currentPostion == i) {
                        UnIcon = getBgBitmap(COLUMN_BG_SELECTED);
                        if (currentTitleList != null) {
                            String title = currentTitleList.get(i);
                            if (title == null) {
                                title = "";
                            }
                            setViewPagerPanelTipText(title);
                        } else {
                            setViewPagerPanelTipText("");
                        }
                    }
                    iconN.setImageBitmap(UnIcon);// set each icon status
                }
            }
        }
    }

    /**
     * this is called by view pager change page listener
     *
     */
    final void setArrowIconStatus() {
        int postionTemp = -1;
        if(currentExtraSumCount != -1){
            postionTemp = currentMaxsItemIndex % currentExtraSumCount;
        }else{
            postionTemp = currentMaxsItemIndex % currentSumCount;
        }
        if (pageViews != null) {
            // The outside listener hears of the change before the icons and tip are updated.
            if (changeCurrentItemListener != null) {
                changeCurrentItemListener.onChangeCurrentItem(this,postionTemp);
            }
            setArrowCenterIconStatus(postionTemp);
        }
    }

    /**
     * remove all the pages
     */
    public void removeAllViewPagerViews() {
        // Removes the pager's child views directly; the adapter, pageViews and indicator icons
        // stay as they are.
        viewPagerContentHolder.removeAllViews();
    }

    /**
     * set the change page listener for outside caller
     *
     * @param l
     *            the listener
     */
    public void setChangeCurrentItemListener(OnChangeCurrentItemListener l) {
        changeCurrentItemListener = l;
    }

    /**
     * set essential page views using view pager
     *
     * @param pageViews
     *            the page views
     */
    public void setPageViews(List<View> pageViews) {

        // A null list is ignored; an empty list is stored but installs no adapter, so the pager
        // keeps its previous one.
        if (pageViews != null) {
            this.pageViews = pageViews;
            currentSumCount = pageViews.size();
            if (currentSumCount > 0) {
                viewPagerContentHolder
                        .setAdapter(new ViewPagerDetailAdapter(this));
                viewPagerContentHolder
                        .setOnPageChangeListener(new ViewPagerDetailChangeListener(
                                this));
                // Removes the previous icon row by taking the parent of its first icon, so calling
                // setPageViews again does not stack rows.
                if (!viewPagerCenterIconList.isEmpty()) {
                    view_pager_panel.removeView((View) viewPagerCenterIconList.get(0).getParent());
                }
                viewPagerCenterIconList.clear();
                LinearLayout centerWrapEcontainer = new LinearLayout(
                        getContext());
                centerWrapEcontainer.setOrientation(LinearLayout.HORIZONTAL);
                RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                relParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                centerWrapEcontainer.setLayoutParams(relParams);

                for (int i = 0; i < pageViews.size(); i++) {
                    ImageView iconImg = new ImageView(getContext());
                    iconImg.setImageBitmap(getBgBitmap(COLUMN_BG_UNSELECT));

                    if (i != 0) {
                        // The new icon has not been laid out yet, so getWidth() returns 0 and the
                        // gap comes down to the 2 dp term.
                        iconImg.setPadding(
                                (int) (iconImg.getWidth() / 2 + AppUtils.dpToPx(getContext(), 2)),
                                0, 0, 0);
                    }

                    viewPagerCenterIconList.add(iconImg);
                    centerWrapEcontainer.addView(iconImg);
                }

                view_pager_panel.addView(centerWrapEcontainer);// add center holder in panel
                // pad small page sets with extra backup views
                switch (currentSumCount) {

                case 1:
                    currentExtraSumCount = currentSumCount;
                    ImageViewItem demoImage1 = new ImageViewItem(getContext());
                    pageViews.add(demoImage1);
                    ImageViewItem demoImage2 = new ImageViewItem(getContext());
                    pageViews.add(demoImage2);
                    ImageViewItem demoImage3 = new ImageViewItem(getContext());
                    pageViews.add(demoImage3);
                    break;
                case 2:
                    currentExtraSumCount = currentSumCount;
                    ImageViewItem demoImage4 = new ImageViewItem(getContext());
                    pageViews.add(demoImage4);
                    ImageViewItem demoImage5 = new ImageViewItem(getContext());
                    pageViews.add(demoImage5);
                    break;
                case 3:
                    currentExtraSumCount = currentSumCount;

                    ImageViewItem demoImage6 = new ImageViewItem(getContext());
                    pageViews.add(demoImage6);
                    ImageViewItem demoImage7 = new ImageViewItem(getContext());
                    pageViews.add(demoImage7);
                    ImageViewItem demoImage8 = new ImageViewItem(getContext());
                    pageViews.add(demoImage8);

                    break;

                default:
                    currentExtraSumCount = -1;
                    break;
                }

                currentSumCount = pageViews.size();
                // Largest multiple of the view count not above 32767, so the start maps to view 0
                // with many positions left either way; e.g. 5 pages: 32767 - 2 = 32765.
                currentMaxsItemIndex = Short.MAX_VALUE
                        - (Short.MAX_VALUE % currentSumCount);
                setViewPagerCurrentItem(currentMaxsItemIndex);// start on the first page,
                // far from both ends of the range
            }

        }
    }

    /**
     * Titles are indexed by real page and read only when the icons refresh, so a new list shows on
     * the next page change.
     */
    public void setPageViewsTitle(List<String> titleTemp) {
        currentTitleList = titleTemp;

    }

    // synchronize the pager status if swich other flip page
    public void setViewPagerCurrentIndexStatus(int postion){
        // Takes a real page index and updates the icons and tip without moving the pager or
        // notifying the outside listener.
        if (pageViews != null && pageViews.size() > 0) {
            setArrowCenterIconStatus(postion);
        }
    }

    /**
     * set up the current displayed item in view pager
     *
     * @param postion
     *            the position
     */
    public void setViewPagerCurrentItem(int postion) {
        // Takes a raw pager position, not a real index, and does nothing until page views are set.
        if (pageViews != null && pageViews.size() > 0) {
            currentMaxsItemIndex = postion;
            viewPagerContentHolder.setCurrentItem(currentMaxsItemIndex);
            setArrowIconStatus();
        }
    }

    /**
     * set up the pager panel status display or not
     *
     * @param state
     *            true: display the pager panel
     */
    public void setViewPagerPanelStatus(boolean state) {
        // INVISIBLE keeps the panel's space in the layout, unlike GONE.
        if (state) {
            view_pager_panel.setVisibility(View.VISIBLE);
        } else {
            view_pager_panel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * set up the departure text information
     *
     * @param message
     *            the message
     */
    public void setViewPagerPanelTipText(String message) {
        // Non-blank text is parsed as HTML; null or whitespace-only text clears the tip.
        if(message != null && !message.trim().equals("")){
            view_pager_tip.setText(Html.fromHtml(message));
        }else{
            view_pager_tip.setText("");
        }

    }

    /**
     * start view pager auto flip
     */
    public void startViewPagerAutoItem() {
        // Only one executor exists at a time, and a single real page never auto-flips; ticks
        // before page views are set reach setViewPagerCurrentItem, which ignores them.
        if (scheduledExecutorService == null && currentExtraSumCount != 1) {
            scheduledExecutorService = Executors
                    .newSingleThreadScheduledExecutor();// 1 秒后开始运行ScrollTask
                                                        // 每5秒运行一次
            scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(this),
                    1, 5, TimeUnit.SECONDS);
        }
    }

    /**
     * stop view pager auto flip
     */
    public void stopViewPagerAutoItem() {
        // shutdown stops later ticks, but a message already posted to the handler still flips
        // once; clearing the field lets startViewPagerAutoItem create a new executor.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.isTerminated();
            scheduledExecutorService.shutdown();
            scheduledExecutorService = null;
        }
    }

}
