/*
 * Hosts caller-supplied views as swipeable pages in a ViewPager, with a title panel, tip text,
 * share button and no-data tip laid over it from the item_view_pager layout. The context must be a
 * PageMainActivity: this view hooks the activity's left and right arrow clicks to step pages, and
 * sends arrow visibility and enabled tags back to it. Callers hand over pages with setPageViews,
 * which attaches the adapter on first use and jumps to currentItemIndex. Page changes by swipe or
 * arrow go through setArrowIconStatus, which refreshes the arrows, fires the end listener on the
 * last page and reports the new index. releaseViewPagerItem detaches the adapter and drops
 * references once the view is done with.
 */
package com.daltavel.newspulse.items;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.activity.PageMainActivity;
import com.daltavel.newspulse.items.fonts.SCMPButton;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

import java.util.List;

public class ViewPagerItem extends LinearLayout{

	private final View.OnClickListener clickClockBtnListener =  new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			setViewPagerPanelStatus(false);
		}
	};

	/**
	 * Index of the shown page, kept in step by arrow clicks, onPageSelected and
	 * setCurrentItemIndex, and read by setPageViews to pick the starting page.
	 */
	int currentItemIndex;
	/**
	 * Once setViewPagerPanelHidden sets this, no method here clears it, so the title panel stays
	 * hidden for the rest of this view's life.
	 */
	private boolean globalTipPanelHidden;
	private boolean isPageLoadEnding;
	/**
	 * The adapter reads this list directly, so it must be non-null while the adapter is attached.
	 */
	List<View> pageViews;
	public SCMPButton shareBtn;
	private SCMPTextView topicsTitleTextId;
	private OnChangeCurrentItemListener changeCurrentItemListener;
	private OnEndItemListener endItemListener;
	private ViewPagerAdapter viewPagerAdapter;
	private ViewPager viewPagerContentHolder;
	private SCMPTextView viewPagerNoDataTip;
	private RelativeLayout view_pager_title_layout;
	private SCMPTextView viewpager_tip_tv;

	public ViewPagerItem(Context context) {
		super(context);
		initViews();
	}

	public ViewPagerItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot true, inflate returns this view itself, so lookups through mContent or
		// this find the same children.
		ViewGroup mContent = (ViewGroup) mInflater.inflate(R.layout.item_view_pager, this, true);
		viewPagerContentHolder = (ViewPager) mContent.findViewById(R.id.ViewPager_ContentHolder);
		viewPagerNoDataTip = (SCMPTextView) mContent.findViewById(R.id.view_pager_no_data_tip_id);
		view_pager_title_layout=(RelativeLayout) mContent.findViewById(R.id.view_pager_title_id);
		viewpager_tip_tv=(SCMPTextView) mContent.findViewById(R.id.view_pager_tip_id);
		viewpager_tip_tv.changeFontStyleForRobotoRegular();
		viewpager_tip_tv.setMaxLines(3);
		// A null listener still marks the panel clickable, so taps on it are consumed instead of
		// reaching views behind it.
		view_pager_title_layout.setOnClickListener(null);
		shareBtn=(SCMPButton) findViewById(R.id.picture_in_share);
		topicsTitleTextId=(SCMPTextView)mContent.findViewById(R.id.topics_title_text_id);
		topicsTitleTextId.changeFontStyleForDroidSerifRegular();
		((PageMainActivity)getContext()).setLeftLitener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// String.valueOf turns a missing tag into the text "null", hence that check;
				// setArrowIconStatus sets tags to 1 or 0, so only an enabled arrow (tag 1) moves
				// back one page.
				String tag=String.valueOf(v.getTag());
				 if(tag!=null&&!tag.trim().equals("")&&!tag.trim().equals("null")&&Integer.parseInt(tag)>0){
					currentItemIndex = (currentItemIndex - 1);
					setViewPagerCurrentItem(currentItemIndex);
				 }
			}
		});

		((PageMainActivity)getContext()).setRightLitener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Same rule as the left arrow: tag 1 steps forward one page, and tag 0 on the last
				// page is ignored.
				String tag=String.valueOf(v.getTag());
				 if(tag!=null&&!tag.trim().equals("")&&!tag.trim().equals("null")&&Integer.parseInt(tag)>0){
					currentItemIndex = (currentItemIndex + 1);
					setViewPagerCurrentItem(currentItemIndex);
				 }
			}
		});
	}

	/**
	 * Starts with both arrows enabled, then disables them by position. Example with 5 pages:
	 * position 0 turns the left arrow off; position 4 turns the right one off and calls onEndItem
	 * unless page loading has ended; position 2 keeps both on. Does nothing until setPageViews
	 * supplies a list.
	 */
	final void setArrowIconStatus(int position) {
		if (pageViews != null) {
			currentItemIndex = position;
			((PageMainActivity)getContext()).setLandscapeLight(true);
			((PageMainActivity)getContext()).setLandscapeRight(true);
			((PageMainActivity)getContext()).getLeftImageView().setTag(1);
			((PageMainActivity)getContext()).getRightImageView().setTag(1);
			
			// A single page has nowhere to go, so both arrows are turned off and no end callback
			// fires.
			if (pageViews.size()-1 == 0) {
				((PageMainActivity)getContext()).setLandscapeLight(false);
				((PageMainActivity)getContext()).setLandscapeRight(false);
				((PageMainActivity)getContext()).getLeftImageView().setTag(0);
				((PageMainActivity)getContext()).getRightImageView().setTag(0);
			} else if (currentItemIndex == pageViews.size()-1) {
				((PageMainActivity)getContext()).setLandscapeRight(false);
				((PageMainActivity)getContext()).getRightImageView().setTag(0);
				if ((this.endItemListener == null) || (this.isPageLoadEnding)) {
                } else {
					this.endItemListener.onEndItem(this);
				}
			} else if (currentItemIndex == 0) {
				((PageMainActivity)getContext()).setLandscapeLight(false);
				((PageMainActivity)getContext()).getLeftImageView().setTag(0);
			} else {
				((PageMainActivity)getContext()).setLandscapeLight(true);
				((PageMainActivity)getContext()).setLandscapeRight(true);
				((PageMainActivity)getContext()).getLeftImageView().setTag(1);
				((PageMainActivity)getContext()).getRightImageView().setTag(1);
			}
			// Reports the index after every refresh, even when the page shown has not changed.
			if (changeCurrentItemListener != null) {
				changeCurrentItemListener.onChangeCurrentItem(this, currentItemIndex);
			}
		}
	}

	/**
	 * Refreshes the arrows with currentItemIndex, not item; callers here set currentItemIndex to
	 * item first. When setCurrentItem changes the page, ViewPager also calls onPageSelected, which
	 * runs the same refresh.
	 */
	final void setViewPagerCurrentItem(int item) {
		viewPagerContentHolder.setCurrentItem(item);
		setArrowIconStatus(currentItemIndex);
	}

	public void notifyDataSetChanged() {
		if (viewPagerAdapter != null) {
			viewPagerAdapter.notifyDataSetChanged();
		}
	}

	public void releaseViewPagerItem() {
		if (viewPagerContentHolder != null) {
			// Detaching the adapter before pageViews is nulled keeps getCount from reading a null
			// list.
			viewPagerContentHolder.setAdapter(null);
			viewPagerContentHolder.setOnPageChangeListener(null);
		}
		// After release, setters that touch the nulled views would throw; the pager itself is
		// kept, so a later setPageViews builds a fresh adapter.
		pageViews = null;
		viewPagerAdapter = null;
		viewPagerNoDataTip = null;
		shareBtn = null;
		view_pager_title_layout = null;
		viewpager_tip_tv = null;
		topicsTitleTextId = null;
		changeCurrentItemListener = null;
		endItemListener = null;
	}

	public void removeAllViewPagerViews() {
		viewPagerContentHolder.removeAllViews();
	}

	public void setChangeCurrentItemListener(OnChangeCurrentItemListener listener) {
		changeCurrentItemListener = listener;
	}

	public void setCurrentItemIndex(int flag) {
		currentItemIndex = flag;
	}

	public void setEndItemListener(OnEndItemListener listener) {
		endItemListener = listener;
	}

	public void setPageLoadEnding(boolean pageLoadEnding) {
		isPageLoadEnding = pageLoadEnding;
	}

	public void setPageViews(List<View> views) {
		pageViews = views;
		// The first call creates and attaches the adapter and page listener; later calls only tell
		// the existing adapter that the list changed.
		if (viewPagerAdapter == null) {
			viewPagerAdapter = new ViewPagerAdapter(this);
			viewPagerContentHolder.setAdapter(viewPagerAdapter);
			viewPagerContentHolder.setOnPageChangeListener(new ViewPagerChangeListener(this));
		}else{
	        viewPagerAdapter.notifyDataSetChanged();
		}
		// Opens at currentItemIndex, so call setCurrentItemIndex first to start on a different
		// page.
		setViewPagerCurrentItem(currentItemIndex);
	}

	public void setSelectedFirst() {
		viewPagerContentHolder.setCurrentItem(0);
		
	}

	public void setTopicsTitleTextIdShowOrHide(boolean flag) {
		if(flag){
			topicsTitleTextId.setVisibility(View.VISIBLE);
		}else{
			topicsTitleTextId.setVisibility(View.GONE);
		}
	}

	public void setTopicsTitleTextIdText(String str) {
		topicsTitleTextId.setText(str);
	}

	public void setViewPagerNoDataViewStatus(boolean visible) {
		if (visible) {
			viewPagerNoDataTip.setVisibility(View.VISIBLE);
		} else {
			viewPagerNoDataTip.setVisibility(View.GONE);
		}
	}

	public void setViewPagerPanelHidden() {
		globalTipPanelHidden = true;
		setViewPagerPanelStatus(false);
	}

	public void setViewPagerPanelStatus(boolean visible) {
		// The panel shows only when asked and not globally hidden; the activity's content layout
		// is switched along with it.
		if ((visible) && (!globalTipPanelHidden)) {
			((PageMainActivity)getContext()).setLandscapeContentLayoutVisiable(true);
			view_pager_title_layout.setVisibility(View.VISIBLE);
		}else{
			((PageMainActivity)getContext()).setLandscapeContentLayoutVisiable(false);
			// INVISIBLE keeps the panel's space in the layout, unlike the GONE used for the
			// no-data tip.
			view_pager_title_layout.setVisibility(View.INVISIBLE);
		}
	}

	public void setViewPagerStatus(boolean visible) {
		if (visible) {
			viewPagerContentHolder.setVisibility(View.VISIBLE);
		} else {
			viewPagerContentHolder.setVisibility(View.INVISIBLE);
		}
	}

	public void setViewPagerTipText(SpannableString text) {
		viewpager_tip_tv.setText(text);
	}

	public void setViewpagerOnTouchListener(View.OnTouchListener listener) {

		// A null listener is ignored, so an installed touch listener cannot be removed through
		// this method.
		if (listener != null) {
			viewPagerContentHolder.setOnTouchListener(listener);
		}
		
	}

	public ViewGroup.LayoutParams setWidth(Double widthFactor) {
		DisplayMetrics localDisplayMetrics = getContext().getResources().getDisplayMetrics();
		ViewGroup.LayoutParams localLayoutParams = viewPagerContentHolder.getLayoutParams();
		// Example: a 1080 px screen width and factor 0.75 give 810, and the cast drops any
		// fraction. The pager's own params object is changed in place and returned.
		localLayoutParams.width = (int) (localDisplayMetrics.widthPixels * widthFactor);
		return localLayoutParams;
	}

	public interface OnChangeCurrentItemListener
	{
	  public void onChangeCurrentItem(ViewPagerItem item, int index);
	}

	public interface OnEndItemListener
	{
	  public void onEndItem(ViewPagerItem item);
	}

	/**
	 * Serves the views in pageViews as pages: each is added to the pager when needed and used as
	 * its own key, so isViewFromObject is an identity check.
	 */
	static class ViewPagerAdapter extends PagerAdapter {
		final ViewPagerItem viewPagerItem;

		ViewPagerAdapter(ViewPagerItem item){viewPagerItem=item;}

		@Override
		public void destroyItem(View container, int position, Object object)
		{
		((ViewPager)container).removeView((View)object);
		}

		@Override
		public int getCount()
		{
		// Read live from the owner, so notifyDataSetChanged picks up a replaced or changed list.
		return viewPagerItem.pageViews.size();
		}

		@Override
		public Object instantiateItem(View container, int position)
		{
		((ViewPager)container).addView(viewPagerItem.pageViews.get(position));
		return viewPagerItem.pageViews.get(position);
		 }

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
		return view == object;
		}

	}

	static class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {
		final ViewPagerItem viewPagerItem;

		ViewPagerChangeListener(ViewPagerItem item) {
			viewPagerItem=item;
		}

		@Override
		public void onPageScrollStateChanged(int state)
		{
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
		{
		}

		@Override
		public void onPageSelected(int position)
		{
		// Stores the swiped-to index before refreshing, since the arrow handlers step from
		// currentItemIndex.
		viewPagerItem.currentItemIndex = position;
		viewPagerItem.setArrowIconStatus(viewPagerItem.currentItemIndex);
		}
	}
}
