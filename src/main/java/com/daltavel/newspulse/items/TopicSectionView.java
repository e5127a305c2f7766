/*
 * A list of topic items shown under section headers and a "PRESENTED CHANNELS" block, where each
 * row has a button that follows or unfollows its topic through FollowedTopicsManager. When the
 * device is connected at construction, it inflates its layout, arranges a copy of the manager's
 * topic list into an adapter, and inflates two popup layouts for later reuse. Pressing a row's
 * button toggles following, with a limit of 10 topics. It then redraws the rows, sends
 * MY_TOPIC_DID_EDIT_NOTIFICATION as a local broadcast, and briefly fades in a status popup added
 * as a child of this layout. Tapping a row stores its topic id and title in the default shared
 * preferences, saves the selection, and calls clickSlideMenu on the host activity.
 */
package com.daltavel.newspulse.items;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Handler;
import android.preference.PreferenceManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltavel.newspulse.ArticleSection;
import com.daltavel.newspulse.FollowedTopicsManager;
import com.daltavel.newspulse.R;
import com.daltavel.newspulse.SCMPApplication;
import com.daltavel.newspulse.activity.PageMainActivity;
import com.daltavel.newspulse.network.ConnectivityUtils;
import com.daltavel.newspulse.data.feed.model.ShowTypeItem;
import com.daltavel.newspulse.data.feed.model.TopicItem;
import com.daltavel.newspulse.ui.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The child views exist only if the device was connected during construction. If it was not,
 * listView, arrayAdapter and both popup layouts stay null, and refreshListData checks arrayAdapter
 * for that case.
 */
public class TopicSectionView extends RelativeLayout {

	/**
	 * Each getView call and each row click reassigns this field, so it points to the button of the
	 * row bound or clicked most recently, not to any fixed row.
	 */
	ImageView editBtn;
	public TopicSectionViewInterface topicSectionViewListsener;

	/**
	 * Action string of the local broadcast sent after every follow toggle; receivers must register
	 * for exactly this value.
	 */
	public static String MY_TOPIC_DID_EDIT_NOTIFICATION = "MY_TOPIC_DID_EDIT_NOTIFICATION";

	StandardArrayAdapter arrayAdapter;
	/**
	 * Holds the list returned by FollowedTopicsManager.getTopicItems. refresAdapter clears and
	 * refills this same object, while the adapter shows a separately arranged copy.
	 */
	List<TopicItem> topicItemList;
	/**
	 * Like editBtn, this is overwritten on every row bind and ends up pointing at the text view of
	 * the last row bound.
	 */
	TextView textView;
	private ListViewItem listView;
	private View view;
	private Handler handler;
	/**
	 * The animation of the popup currently on screen. It is kept so the next showStatusPopup call
	 * can cancel it before removing the old popup.
	 */
	AnimatorSet fadeOutPopMessageAnimator;
	/**
	 * Inflated once in initViews. This layout and the one below are reused for every popup, being
	 * added to and removed from this layout as children.
	 */
	View popUpMessageUpLayout;
	View popUpMessageDownLayout;
	String topicName;
	String previousType = null;

	/**
	 * Inflates its content only when connected, so an offline instance stays an empty
	 * RelativeLayout.
	 */
	public TopicSectionView(Context context, AttributeSet attrs) {

		super(context, attrs);
		if (ConnectivityUtils.isConnected(getContext()))
			this.initViews();

	}

	public TopicSectionView(Context context) {
		super(context);
		if (ConnectivityUtils.isConnected(getContext()))
			this.initViews();
	}

	public interface OnSavedArticlesItemClickListener {
		public void OnItemClick(View view);
	}

	private OnSavedArticlesItemClickListener savedArticlesItemClickListener;

	/**
	 * Binds TopicItem rows from the item_show_list_item layout. Every getView call sets each
	 * visibility explicitly, because a recycled row would otherwise keep the header state of its
	 * previous item.
	 */
	class StandardArrayAdapter extends ArrayAdapter<TopicItem> {

		private TextView sectionBar;

		private LinearLayout listSection;
		private ImageView presentedIcon;

		private ArrayList<TopicItem> items;

		public StandardArrayAdapter(Context context,
				int textViewResourceId,
				ArrayList<TopicItem> objects) {
			super(context, textViewResourceId, objects);
		}

		/**
		 * Reuses convertView when one is given, then rebinds all views. It also attaches a new
		 * click listener each time, so the listener captures this call's position and currentItem.
		 */
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// Row data is read from the arranged list passed to the adapter constructor.
			final TopicItem currentItem = (TopicItem) getItem(position);

			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) getContext()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(
						R.layout.item_show_list_item,
						null);
			}

			textView = (TextView) convertView.findViewById(R.id.tv_list_cell);
			sectionBar = (TextView) convertView
					.findViewById(R.id.tv_list_section);
			presentedIcon = (ImageView) convertView
					.findViewById(R.id.iv_list_presented_section);
			listSection = (LinearLayout) convertView
					.findViewById(R.id.list_section);
			editBtn = (ImageView) convertView.findViewById(R.id.iv_list_cell);
			editBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					Log.i("abc", "editbtn onclick");
					TopicItem orignialItem = (TopicItem) getItem(position);

					// Follows only while fewer than 10 topics are followed and shows the limit
					// alert at exactly 10. For an unfollowed topic at any other count, nothing
					// changes.
					if (FollowedTopicsManager.getInstance(getContext()).isFollowed(
							orignialItem.topicId)) {

						FollowedTopicsManager.getInstance(getContext()).unfollow(
								orignialItem.topicId);

					} else {
						Log.i("abc",
								"topic size"
										+ FollowedTopicsManager
												.getInstance(getContext())
												.getFollowedTopics()
												.size());
						// At most 10 topics can be followed
						if (FollowedTopicsManager.getInstance(getContext())
								.getFollowedTopics().size() < 10) {
							FollowedTopicsManager.getInstance(getContext())
									.follow(orignialItem.topicId);
						} else if (FollowedTopicsManager.getInstance(getContext())
								.getFollowedTopics().size() == 10) {

							DialogUtils.showAlert(
									getContext(),
									getContext()
											.getString(
													R.string.topics_limit_exceeded_title),
									getContext()
											.getString(
													R.string.topics_limit_exceeded_msg));
						}
					}
					Log.i("abc",
							"print list topic "
									+ FollowedTopicsManager.getInstance(
											getContext()).getFollowedTopics());
					// Redraws the rows so button images match the new state, then tells listeners
					// through the local broadcast that the followed topics changed.
					arrayAdapter.notifyDataSetChanged();

					sendMessageToUpdateLatestNewsSubFragment();
					// Picks the popup text from the state after the toggle: status 0 for followed,
					// 1 for unfollowed. No popup appears when the topic stays unfollowed with
					// exactly 10 followed, which is the case the limit alert handles.
					if (FollowedTopicsManager.getInstance(getContext())
							.isFollowed(currentItem.topicId)) {
						textView.setTextColor(Color.BLACK);
						editBtn.setImageResource(R.drawable.btn_topics_follow);
						int[] location = new int[2];
						// Here view is the onClick parameter, the pressed button, which hides the
						// field; the popup is placed from the button's on-screen position.
						view.getLocationOnScreen(location);
						Point buttonLocation = new Point();
						buttonLocation.x = location[0];
						buttonLocation.y = location[1];

						showStatusPopup(getMainActivity(),
								buttonLocation, 0);

					} else if (!FollowedTopicsManager.getInstance(
							getContext()).isFollowed(currentItem.topicId)
							&& FollowedTopicsManager.getInstance(getContext())
									.getFollowedTopics().size() != 10) {
						editBtn.setImageResource(R.drawable.btn_topic_add_off);
						int[] location = new int[2];
						view.getLocationOnScreen(location);
						Point buttonLocation = new Point();
						buttonLocation.x = location[0];
						buttonLocation.y = location[1];

						showStatusPopup(getMainActivity(),
								buttonLocation, 1);
					}
					Log.i("abc", "sectiontype: " + currentItem.sectionHeader + " "
							+ currentItem.title + " " + currentItem.contentType);

					// Records the content type of the row whose button was pressed; getView also
					// updates it for every bound row.
					previousType = currentItem.contentType;
				}
			});

			if (currentItem != null) {

				TextView itemContent = (TextView) convertView
						.findViewById(R.id.tv_list_cell);
				TextView itemSection = (TextView) convertView
						.findViewById(R.id.tv_list_section);
				TextView itemSectionEnd = (TextView) convertView
						.findViewById(R.id.tv_list_section_end);
				ImageView iTempvItemPresentedSection = (ImageView) convertView
						.findViewById(R.id.iv_list_presented_section);
				LinearLayout itemListTotalSection = (LinearLayout) convertView
						.findViewById(R.id.list_section);
				ImageView editBtn = (ImageView) convertView
						.findViewById(R.id.iv_list_cell);

				if (itemContent != null) {
					itemContent.setText(currentItem.title);
				}

				if (itemSection != null) {

					// Rows that carry a sectionHeader show it as white text on the choose-topics
					// bar and hide the presented icon.
					if (currentItem.sectionHeader != null) {

						iTempvItemPresentedSection
								.setVisibility(android.view.View.GONE);
						itemSection.setVisibility(android.view.View.VISIBLE);
						itemSectionEnd
								.setVisibility(android.view.View.VISIBLE);
						itemListTotalSection
								.setVisibility(android.view.View.VISIBLE);

						itemSection.setText(currentItem.sectionHeader);
						itemSectionEnd.setText("");
						itemSection.setTextColor(Color.WHITE);

						itemSection
								.setBackgroundResource(R.drawable.bar_choose_topics);
						itemSectionEnd
								.setBackgroundResource(R.drawable.bar_choose_topics);
						itemListTotalSection.setBackgroundDrawable(null);

					} else {
						// Rows without a header hide every section view here. The PRESENTED branch
						// below may show them again.
						itemSection.setVisibility(android.view.View.GONE);
						itemSectionEnd.setVisibility(android.view.View.GONE);
						itemListTotalSection.setVisibility(android.view.View.GONE);
					}
				}

				if (currentItem.sectionHeader == null) {

					// For example, if positions 3, 4 and 5 are PRESENTED with no header and
					// position 2 is EDITORIAL, only position 3 shows the orange "PRESENTED
					// CHANNELS" header. Positions 4 and 5 keep the section views hidden above and
					// hide the icon.
					if (currentItem.contentType.equals("PRESENTED")) {

						// Only the first presented item shows the header
						if (position == 0 || !currentItem.contentType
								.equals(getItem(position - 1).contentType)) {
							iTempvItemPresentedSection
									.setVisibility(android.view.View.VISIBLE);

							itemSection.setVisibility(android.view.View.VISIBLE);
							itemSectionEnd
									.setVisibility(android.view.View.VISIBLE);
							itemSectionEnd.setText(":");
							itemListTotalSection
									.setVisibility(android.view.View.VISIBLE);

							itemSection.setBackgroundColor(Color.WHITE);
							itemSectionEnd
									.setBackgroundColor(Color.WHITE);
							itemListTotalSection
									.setBackgroundResource(R.drawable.menu_divider_black);

							itemSection.setText("PRESENTED CHANNELS");
							itemSection.setTypeface(itemContent.getTypeface(),
									Typeface.BOLD);
							itemSection.setTextColor(Color.parseColor("#FF6600"));
							itemSectionEnd
									.setTextColor(Color.parseColor("#FF6600"));
						} else {
							iTempvItemPresentedSection
									.setVisibility(android.view.View.GONE);
						}

					} else if (currentItem.contentType.equals("EDITORIAL")) {

						iTempvItemPresentedSection
								.setVisibility(android.view.View.GONE);
						itemSection.setVisibility(android.view.View.GONE);
						itemSectionEnd.setVisibility(android.view.View.GONE);
						itemListTotalSection
								.setVisibility(android.view.View.GONE);
					}
				}

				// A followed topic gets black text and the follow image; otherwise the button
				// shows the add image.
				if (FollowedTopicsManager.getInstance(getContext()).isFollowed(currentItem.topicId)) {
					itemContent.setTextColor(Color.BLACK);
					editBtn.setImageResource(R.drawable.btn_topics_follow);
				} else {
					editBtn.setImageResource(R.drawable.btn_menu_add_off);
				}
				Log.i("abc", "sectiontype: " + currentItem.sectionHeader + " "
						+ currentItem.title + " " + currentItem.contentType);

				previousType = currentItem.contentType;

			}
			return convertView;
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();

		}

		/**
		 * Replaces the contents of topicItemList in place. Other code that holds the same list
		 * object sees the new items. The adapter shows an arranged copy of them.
		 */
		public synchronized void refresAdapter(ArrayList<TopicItem> newobjects) {
			topicItemList.clear();
			topicItemList.addAll(newobjects);
			// Fills the adapter with an arranged copy, so topicItemList keeps the order of
			// newobjects while the rows appear in arranged order.
			arrayAdapter.clear();
			ArrayList<TopicItem> listTopic = new ArrayList<TopicItem>(topicItemList);
			FollowedTopicsManager.arrangeTopicItems(listTopic);
			arrayAdapter.addAll(listTopic);
			this.notifyDataSetChanged();
		}

		class imageViewClickListener implements
				android.view.View.OnClickListener {

			int position;

			public imageViewClickListener(int position) {

				this.position = position;

			}

			@Override
			public void onClick(View view) {

				Log.i("abc: ", "AWESOME!!!!" + position);

			}

		}

	}

	private void initViews() {

		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaching to this view (true) makes the inflated list layout a child of this
		// RelativeLayout; the returned view is this layout.
		view = inflater.inflate(R.layout.item_show_list, this,
				true);

		topicItemList = FollowedTopicsManager.getTopicItems();

		// The adapter is created only when the manager returns a list, and it receives an arranged
		// copy rather than topicItemList itself.
		if (topicItemList != null) {

			ArrayList<TopicItem> listTopic = new ArrayList<TopicItem>();
			listTopic.addAll(topicItemList);

			FollowedTopicsManager.getInstance(getContext());
			FollowedTopicsManager.arrangeTopicItems(listTopic);
			arrayAdapter = new StandardArrayAdapter(getContext(),
					R.id.tv_list_cell, listTopic);
		}

		LayoutInflater layoutInflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Inflated without a parent; showStatusPopup supplies layout params when it adds them.
		popUpMessageUpLayout = layoutInflater.inflate(
				R.layout.item_follow_popup, null);

		popUpMessageDownLayout = layoutInflater.inflate(
				R.layout.item_follow_popup_upside, null);

		listView = (ListViewItem) view.findViewById(R.id.section_list_view);
		listView.setAdapter(arrayAdapter);

		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScroll(AbsListView absListView, int i, int j, int k) {

			}

			@Override
			public void onScrollStateChanged(AbsListView v, int scrollState) {

				switch (scrollState) {

				// A fling removes any visible popup, since the popup stays at a fixed position
				// while rows move under it.
				case AbsListView.OnScrollListener.SCROLL_STATE_FLING:

					removeView(popUpMessageDownLayout);
					removeView(popUpMessageUpLayout);
					break;

				}

			}

		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Log.i("abc", "clicked " + position + " "
						+ arrayAdapter.getItem(position).topicId);

				// Points editBtn at the button of the tapped row.
				editBtn = (ImageView) view.findViewById(R.id.iv_list_cell);

				// The selection is always saved under MY_TOPICS, whichever row was tapped.
				ArticleSection selectedSection = ArticleSection.MY_TOPICS;
				Log.i("selected", "selected:" + selectedSection);

				SharedPreferences appPreferences = PreferenceManager
						.getDefaultSharedPreferences(getContext());
				SharedPreferences.Editor prefsEditor = appPreferences.edit();

				prefsEditor.putString("TOPIC_TID", arrayAdapter.getItem(position).topicId);
				prefsEditor.putString("TOPIC_TITLE",
						arrayAdapter.getItem(position).title);

				// commit writes synchronously, so the id and title are stored before saveSelection
				// and clickSlideMenu run.
				prefsEditor.commit();

				getApplication().getPreferenceStore().saveSelection(
						arrayAdapter.getItem(position).topicId, selectedSection);

				getMainActivity().clickSlideMenu();

				Log.i("abc", "apppreferences: "
						+ appPreferences.getString("TOPIC_TITLE", "NONE")
						+ " "
						+ appPreferences.getString("TOPIC_TID", "NONE"));

			}
		});

	}

	/**
	 * Sends the broadcast through LocalBroadcastManager, so only receivers inside this app's
	 * process receive it.
	 */
	final void sendMessageToUpdateLatestNewsSubFragment() {
		Intent intent = new Intent(MY_TOPIC_DID_EDIT_NOTIFICATION);
		LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
	}

	public void setShowTypeItemText(ShowTypeItem[] showTypeItemList) {
	}

	public interface TopicSectionViewInterface {
		abstract void onTopicItemSelected(int selectedPos);
	}

	PopupWindow changeStatusPopUp;

	/**
	 * Shows one popup at a time. A running animation is cancelled and both layouts are removed
	 * before the new one is added. status 0 shows the followed text, and any other value shows the
	 * unfollowed text.
	 */
	final void showStatusPopup(final Activity context, Point p, int status) {

		if (this.fadeOutPopMessageAnimator != null) {
			this.fadeOutPopMessageAnimator.cancel();

			removeView(this.popUpMessageDownLayout);
			removeView(this.popUpMessageUpLayout);

		}

		View viewGroup = context.findViewById(R.id.list_popup);

		// Requires the view's context to be an Activity, since the display is read through its
		// window manager.
		Display display = ((Activity) getContext()).getWindowManager()
				.getDefaultDisplay();

		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();

		LayoutParams params = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		View layout = null;

		// Show the popup above the touch point unless it is near the bottom
		if ((double) p.y < 0.85 * screenHeight) {
			layout = this.popUpMessageUpLayout;
			params.topMargin = (int) (p.y - 0.0781 * (double) screenHeight * 2.5);
		} else {
			layout = this.popUpMessageDownLayout;
			params.topMargin = (int) (p.y - 0.0781 * (double) screenHeight * 4.7);
		}

		TextView tv = (TextView) layout.findViewById(R.id.topic_follow_popup);

		if (status == 0)
			tv.setText(getResources().getString(R.string.topics_followed));
		else
			tv.setText(getResources().getString(R.string.topics_unfollowed));

		// The popup becomes a right-aligned child of this layout. It stays attached after fading
		// until the next popup or a fling removes it.
		addView(layout, params);

		Log.d("tag", "Hello, Handler!");

		// The fade-out is ordered after the fade-in and keeps its own 1500 ms start delay: 500 ms
		// fading in, 1500 ms holding, then 1000 ms fading out.
		ObjectAnimator fadeOut = ObjectAnimator.ofFloat(layout, "alpha", 3f, 0f);
		fadeOut.setStartDelay(1500);
		fadeOut.setDuration(1000);

		ObjectAnimator fadeIn = ObjectAnimator.ofFloat(layout, "alpha", 0f, 3f);
		fadeIn.setDuration(500);

		final AnimatorSet mAnimationSet = new AnimatorSet();

		mAnimationSet.play(fadeOut).after(fadeIn);

		mAnimationSet.start();

		fadeOutPopMessageAnimator = mAnimationSet;

		Log.i("abc", "clickposition:" + p.x + " -  " + p.y);

	}

	private void fadeIn() {

		ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this.changeStatusPopUp,
				"alpha", 3f, 0f);
		fadeOut.setDuration(1000);

		ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this.changeStatusPopUp,
				"alpha", 0f, 3f);
		fadeIn.setDuration(1000);

		final AnimatorSet mAnimationSet = new AnimatorSet();

		mAnimationSet.play(fadeOut).after(fadeIn);

		mAnimationSet.start();

	}

	/**
	 * Assumes the context is an Activity whose application is an SCMPApplication; returns null
	 * only when the context is null.
	 */
	protected SCMPApplication getApplication() {
		if (this.getContext() != null) {
			return (SCMPApplication) ((Activity) this.getContext())
					.getApplication();
		} else {
			return null;
		}
	}

	/**
	 * Requires this view to be hosted by a PageMainActivity, because the cast fails for any other
	 * context.
	 */
	protected PageMainActivity getMainActivity() {
		return (PageMainActivity) this.getContext();
	}

	public void setSavedArticlesItemClickListener(
			OnSavedArticlesItemClickListener listener) {

		// A null listener leaves the previously set listener in place.
		if (listener != null) {

			this.savedArticlesItemClickListener = listener;
		}
	}

	public void setSavedArticlesItemClickListener(
			AdapterView.OnItemClickListener listener) {
		Log.i("abc", "testing1234");

	}

	/**
	 * Reloads the rows from the manager's current topic list through refresAdapter, which replaces
	 * topicItemList in place and re-arranges the displayed copy.
	 */
	public void refreshListData() {

		// No adapter when the view was created offline or had no topic items: nothing to refresh.
		if (arrayAdapter == null) {
			return;
		}
		ArrayList<TopicItem> listTopic = FollowedTopicsManager
				.getTopicItems();
		arrayAdapter.refresAdapter(listTopic);

		arrayAdapter.notifyDataSetChanged();
		Log.i("refreshListData", "refreshListData!!!!");
	}

}
