/*
 * Wraps a ScrollOverListViewItem in a vertical LinearLayout and adds pull-to-refresh and load-more
 * behaviour, driven by that list's scroll-over callbacks. Releasing a touch after the list's
 * static canRefleash flag is set calls onRefresh. Reaching the bottom with more rows than fit on
 * screen calls onMore and shows the footer spinner. Callers report completion through
 * RefreshComplete and notifyDidMore, which pass through a Handler so the list and footer are
 * updated on the thread that created this view. The footer methods add or remove the footer row
 * and switch auto fetch on or off.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

/**
 * 列表 下拉刷新和自动加载更多
 *
 */
public class PullRefreshAndMoreViewItem extends LinearLayout implements
        ScrollOverListViewItem.OnScrollOverListener {
    /**
     * Minimum vertical travel, in raw pixels from the touch-down point, before onMotionMove stops
     * returning true.
     */
    private static final int START_PULL_DEVIATION = 50;
    private final static int WHAT_DID_REFRESH = 3;
    private final static int WHAT_DID_MORE = 5;
    private RelativeLayout mFooterView; // 加载更多
    SCMPTextView mFooterTextView; // 加载更多文字
    ProgressBar mFooterLoadingView; // 加载更多进度条
    ScrollOverListViewItem mListView; // 列表
    private OnPullDownListener mOnPullDownListener; // 下拉刷新和加载更多监听事件

    /**
     * Set when onMore fires and cleared only by WHAT_DID_MORE, so at most one load-more request is
     * outstanding at a time.
     */
    boolean mIsFetchMoreing; // 是否正在加载更多
    private boolean mEnableAutoFetchMore;
    private float mMotionDownLastY;// 开始拉动的position
    /**
     * Reset to false on each touch down; while it is true, onMotionMove returns true without
     * checking distance.
     */
    private boolean mIsPullUpDone;// 已经处理了拉动中的刷新box显示

    /**
     * Bound to the looper of the thread that builds this view, so messages from RefreshComplete
     * and notifyDidMore are handled there whatever thread sends them.
     */
    private Handler mUIHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_DID_REFRESH:
                    mListView.onRefreshComplete();
                    break;
                case WHAT_DID_MORE:
                    // Clearing the flag lets the next bottom pull fire onMore again; the footer
                    // falls back to its idle text with the spinner hidden.
                    mIsFetchMoreing = false;
                    String loadmore_none = getResources().getString(R.string.loadmore_none);
                    mFooterTextView.setText(loadmore_none);
                    mFooterLoadingView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };

    public PullRefreshAndMoreViewItem(Context context) {
        super(context);
        initHeaderViewAndFooterViewAndListView(context);
    }

    public PullRefreshAndMoreViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeaderViewAndFooterViewAndListView(context);
    }

    /**
     * 初始化列表
     */
    private void initHeaderViewAndFooterViewAndListView(Context context) {
        setOrientation(VERTICAL);
        // 底部加载更多
        mFooterView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_pull_down_footer, null);
        mFooterTextView = (SCMPTextView) mFooterView.findViewById(R.id.pulldown_footer_text);
        mFooterLoadingView = (ProgressBar) mFooterView.findViewById(R.id.pulldown_footer_loading);
        // listVie属性设置
        mListView = new ScrollOverListViewItem(context);
        mListView.setOnScrollOverListener(this);
        mListView.setVerticalScrollBarEnabled(false);
        mListView.setDivider(null);// 取出divier
        mListView.setFooterDividersEnabled(false);
        mListView.setHeaderDividersEnabled(false);
        mListView.setDividerHeight(0);
        mListView.setSelector(android.R.color.transparent);
        addView(mListView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // 监听
        mOnPullDownListener = new OnPullDownListener() {
            public void onRefresh() {

            }

            public void onMore() {

            }
        };
        // listView加上footer
        mListView.addFooterView(mFooterView);
    }

    /**
     * 列表内容是否超出一屏
     */
    private boolean isFillScreenItem() {
        // Compares visible data rows (footer excluded) with all data rows. For example, first
        // visible 0, last visible 10 and one footer give 10 shown, and a count of 21 gives 20
        // rows, so 10 < 20 returns true. When every row fits, the two counts match and it returns
        // false.
        boolean isCover = false;
        int fistPosition = mListView.getFirstVisiblePosition();
        int showItemCount = mListView.getLastVisiblePosition() - mListView.getFooterViewsCount() - fistPosition + 1;
        int allItemCount = mListView.getCount() - mListView.getFooterViewsCount();
        if (showItemCount < allItemCount) {
            isCover = true;
        }
        return isCover;
    }

    /**
     * 刷新完成
     */
    public void RefreshComplete() {
        // Can be called from any thread; the list's onRefreshComplete runs later through
        // mUIHandler.
        mUIHandler.sendEmptyMessage(WHAT_DID_REFRESH);
    }

    /**
     * 去除footer的背景
     */
    public void clearFooterViewBackground() {
        mFooterView.setBackgroundDrawable(null);
    }

    /**
     * 设置自动加载更多
     *
     * @param enable
     * @param bottomPosition 到达底部position及开始加载更多
     */
    public void enableAutoFetchMore(boolean enable, int bottomPosition) {
        // The bottom position is passed to the list only when enabling; disabling just resets the
        // footer text and leaves the earlier position in the list.
        if (enable) {
            mListView.setBottomPosition(bottomPosition);
        } else {
            String loadmore_none = getResources().getString(R.string.loadmore_none);
            mFooterTextView.setText(loadmore_none);
        }
        mEnableAutoFetchMore = enable;
    }

    /**
     * 得到内部ListView
     */
    public ListViewItem getListView() {
        return mListView;
    }

    /**
     * 加载完成
     */
    public void notifyDidMore() {
        mUIHandler.sendEmptyMessage(WHAT_DID_MORE);
    }

    /**
     * 设置监听事件
     */
    public void setOnPullDownListener(OnPullDownListener l) {
        this.mOnPullDownListener = l;
    }

    /**
     * 加载更多和刷新接口
     *
     */
    public interface OnPullDownListener {

        /**
         * 刷新
         */
        public void onRefresh();

        /**
         * 加载更多
         */
        public void onMore();
    }

    @Override
    public boolean onListViewTopAndPullDown(int delta) {

        return true;

    }

    @Override
    public boolean onMotionDown(MotionEvent ev) {
        // Each gesture starts fresh: the raw Y is stored so onMotionMove can measure travel from
        // it.
        mIsPullUpDone = false;
        mMotionDownLastY = ev.getRawY();

        return false;
    }

    @Override
    public boolean onMotionUp(MotionEvent ev) {

        // 刷新
        if (ScrollOverListViewItem.canRefleash) {
            ScrollOverListViewItem.canRefleash = false;
            // 回调
            mOnPullDownListener.onRefresh();
        }
        return false;
    }

    @Override
    public boolean onMotionMove(MotionEvent ev, int delta) {

        if (mIsPullUpDone) {
            return true;
        } else {
            // Example: down at raw Y 300 and a move to 330 give 30, which is below 50, so the
            // method returns true. A move to 360 gives 60 and falls through to false.
            int diff = (int) Math.abs(ev.getRawY() - mMotionDownLastY);

            if (diff < START_PULL_DEVIATION) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onListViewBottomAndPullUp(int delta) {
        // No request is made while auto fetch is off or while an earlier onMore has not yet been
        // answered by notifyDidMore.
        if (!mEnableAutoFetchMore || mIsFetchMoreing) {
            return false;
        }

        // A load starts only when the rows overflow the screen; a short list returns false here.
        boolean isCover = isFillScreenItem();
        if (isCover) {
            mIsFetchMoreing = true;
            mFooterTextView.setText(getResources().getString(R.string.loading_tip));
            mFooterLoadingView.setVisibility(View.VISIBLE);
            // 回调
            mOnPullDownListener.onMore();
            return true;
        }
        return false;
    }

    /**
     * 隐藏下拉
     */
    public void setHideHeader() {
        mListView.showRefresh = false;
    }

    /**
     * 显示下拉
     */
    public void setShowHeader() {
        mListView.showRefresh = true;
    }

    /**
     * 隐藏footer
     */
    public void setHideFooter() {
        mFooterView.setVisibility(View.GONE);
        // The count check avoids removing a footer that is already gone. Auto fetch is switched
        // off so a hidden footer does not trigger onMore until it is turned on again.
        if (mListView.getFooterViewsCount() > 0)
            mListView.removeFooterView(mFooterView);
        enableAutoFetchMore(false, 1);
    }

    /**
     * 隐藏加载更多
     */
    public void setHideFooterLoading() {
        // Returns early if already hidden; unlike setHideFooter, it leaves the auto fetch setting
        // unchanged.
        if (mFooterView.getVisibility() == View.GONE) {
            return;
        }
        mFooterView.setVisibility(View.GONE);
        if (mListView.getFooterViewsCount() > 0)
            mListView.removeFooterView(mFooterView);
    }

    /**
     * 显示加载更多
     */
    public void setShowFooterLoading() {
        // Returns early if already visible, so the loading text is not reset. Otherwise it re-adds
        // the footer if it was removed and shows the spinner.
        if (mFooterView.getVisibility() == VISIBLE) {
            return;
        }
        mFooterView.setVisibility(View.VISIBLE);
        if (mListView.getFooterViewsCount() == 0) {
            mListView.addFooterView(mFooterView);
        }
        mFooterTextView.setText(getResources().getString(R.string.loading_tip));
        mFooterLoadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示footer
     */
    public void setShowFooter() {
        mFooterView.setVisibility(View.VISIBLE);
        if (mListView.getFooterViewsCount() == 0)
            mListView.addFooterView(mFooterView);
        String loadmore_none = getResources().getString(R.string.loadmore_none);
        mFooterTextView.setText(loadmore_none);
        mFooterLoadingView.setVisibility(View.GONE);
        // Turns auto fetch back on with bottom position 1 after restoring the idle footer.
        enableAutoFetchMore(true, 1);
    }

}
