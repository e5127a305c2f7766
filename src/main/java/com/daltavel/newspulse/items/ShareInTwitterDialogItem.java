/*
 * Shows a full-screen dialog where the user edits and posts a tweet built from an article's title
 * and link, using a TwitterApp client. The constructor creates the client, registers timeout and
 * authorization listeners, then inflates the layout. A caller invokes share(title, link). When
 * online without a token, share stores the pair and calls authorize, and onAuthorizeSuccess then
 * calls share again with the stored pair. With a token, share fills the editable text and the
 * remaining-character counter, then shows the dialog. The share button checks the length and posts
 * through tweet, dismissing only on success, while cancel and close just dismiss.
 */
package com.daltavel.newspulse.items;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.gt.lib.twitter.TweetListener;
import com.gt.lib.twitter.TwitterApp;
import com.gt.lib.twitter.TwitterAuthListener;
import com.gt.lib.twitter.TwitterTimeoutListener;
import com.daltavel.newspulse.AppConfig2;
import com.daltavel.newspulse.R;
import com.daltavel.newspulse.g.AppUtils;
import com.daltavel.newspulse.g.DialogUtils;
import logging.Logger;
import com.daltavel.newspulse.items.fonts.SCMPButton;
import com.daltavel.newspulse.items.fonts.SCMPEditText;
import com.daltavel.newspulse.items.fonts.SCMPTextView;

import twitter4j.Status;

public class ShareInTwitterDialogItem extends Dialog implements TextWatcher,
		View.OnClickListener {
	/**
	 * share sets this and link before authorizing, so onAuthorizeSuccess can call share again with
	 * the same title and link.
	 */
	String title;
	String link;
	Context context;
	private TwitterApp mTwitterApp;
	private final int WORD_MAX = 140;
	/**
	 * Character budget read by afterTextChanged; it starts at WORD_MAX and no code here changes
	 * it.
	 */
	private int mWordCount = WORD_MAX;
	private ViewGroup mDialogLayout = null;
	private SCMPTextView mContentPrefix;
	SCMPEditText mContentSuffix;
	private SCMPButton mShareButton;
	private SCMPButton mCancelButton;
	private ImageView mCloseButton;
	private SCMPTextView mWordCountorText;
	private static final String TAG = "ShareInTwitterDialogItem";

	public ShareInTwitterDialogItem(Context context) {
		this(context, 0);
	}

	public ShareInTwitterDialogItem(final Context context, int theme) {
		super(context, R.style.share_in_twitter_dialog);
		this.context = context;
		mTwitterApp = new TwitterApp(context,
				AppConfig2.TWITTER_CONSUMER_KEY,
				AppConfig2.TWITTER_CONSUMER_SECRET);
		mTwitterApp.initConfiguration();
		mTwitterApp.initSession();
		mTwitterApp.setTimeoutListener(new TwitterTimeoutListener() {

			@Override
			public void onTimeout() {
				AppUtils.showNetworkError(context.getMainLooper(),
						context);

			}
		});
		mTwitterApp.setAuthListener(new TwitterAuthListener() {

			@Override
			public void onAuthorizeFail() {
				Logger.d(TAG, "Twitter onAuthorizeFail");
				// The toast is posted through a Handler on the main looper, so it is shown on the
				// UI thread whichever thread calls this listener.
				new Handler(Looper.getMainLooper()).post(new Runnable() {

					@Override
					public void run() {
						Toast.makeText(context,
								context.getResources().getString(R.string.failure_tip),
								Toast.LENGTH_SHORT).show();

					}
				});

			}

			@Override
			public void onAuthorizeSuccess() {
				Logger.d(TAG, "Twitter onAuthorizeSuccess");
				// This calls share again with the pair saved before authorize. share checks
				// hasAccessToken again, so it fills and shows the dialog only if a token is now
				// present.
				share(title, link);
				Toast.makeText(context,
						context.getResources().getString(R.string.login_success_tip),
						Toast.LENGTH_SHORT).show();

			}
		});

		initComponent();

	}

	private void initComponent() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The layout is inflated with no parent, so the 15 dp padding is set in code, and the
		// window is sized to MATCH_PARENT in both directions after setContentView.
		mDialogLayout = (ViewGroup) inflater.inflate(
				R.layout.item_dialog_share_twitter, null);
		int dialogPadding = (int) AppUtils.dipToPx(getContext(), 15);
		mDialogLayout.setPadding(dialogPadding, dialogPadding, dialogPadding,
				dialogPadding);
		setContentView(mDialogLayout);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);

		// findViewById on a Dialog searches its content view, so these lookups must come after
		// setContentView.
		mContentPrefix = (SCMPTextView) findViewById(R.id.dialog_share_twitter_content_prefix);
		mContentSuffix = (SCMPEditText) findViewById(R.id.dialog_share_twitter_content_suffix);
		mWordCountorText = (SCMPTextView) findViewById(R.id.dialog_share_twitter_word_countor);
		mShareButton = (SCMPButton) findViewById(R.id.dialog_share_twitter_share_btn);
		mCancelButton = (SCMPButton) findViewById(R.id.dialog_share_twitter_cancel_btn);
		mCloseButton = (ImageView) findViewById(R.id.dialog_share_twitter_close_btn);

		// The counter shows the full 140 before any text is entered.
		mWordCountorText.setText(String.valueOf(WORD_MAX));
		mContentSuffix.addTextChangedListener(this);
		mShareButton.setOnClickListener(this);
		mCancelButton.setOnClickListener(this);

		mCloseButton.setOnClickListener(this);
	}

	private boolean isOnline(Context c) {
		ConnectivityManager cm = (ConnectivityManager) c
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// Returns true only when an active network exists and reports connected; with no active
		// network netInfo is null and the result is false.
		if (netInfo != null && netInfo.isConnected()) {
			return true;
		}
		return false;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Counts only the suffix, as remaining = 140 minus suffix length. At 150 characters the
		// result is -10, so the label keeps its last non-negative value instead of going below
		// zero.
		if ((mWordCount - mContentSuffix.length()) >= 0) {
			mWordCountorText.setText(String.valueOf(mWordCount
					- mContentSuffix.length()));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onClick(View v) {
		Logger.d("110","mCancelButton.setOnClickListener>>");
		// The soft keyboard is hidden for every click, before the switch decides what the click
		// does.
		InputMethodManager inputManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(mContentSuffix.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);

		switch (v.getId()) {

		// Example: a 20-character prefix with a 120-character suffix gives 20 + 1 + 120 = 141,
		// which shows the message and posts nothing.
		case R.id.dialog_share_twitter_share_btn:
			// The prefix, the space and the suffix are measured together.
			if ((mContentPrefix.getText().toString() + " "
					+ mContentSuffix.getText().toString()).length() > 140) {
				DialogUtils.showMessage(context,
						getContext().getString(R.string.tweeter_less_characters_tip));
				

			} else {
				// The check above keeps the prefix, the space and the suffix within 140
				// characters, so the cut below removes nothing.
				String content = mContentPrefix.getText().toString() + " "
						+ mContentSuffix.getText().toString();
				content = content.substring(0,
						Math.min(content.length(), WORD_MAX));
				// On failure the dialog stays open with its text, so the user can edit and send
				// again; only onTweetSuccess dismisses it.
				mTwitterApp.tweet(content, new TweetListener() {

					@Override
					public void onTweetSuccess(Status status) {
						Toast.makeText(
								context,
								context.getResources().getString(
										R.string.FBShareSuccess),
								Toast.LENGTH_LONG).show();
						dismiss();
					}

					@Override
					public void onTweetFail(Status status) {
						Toast.makeText(context,
								context.getResources().getString(R.string.FBShareFail),
								Toast.LENGTH_LONG).show();

					}
				});

			}
			break;

		case R.id.dialog_share_twitter_close_btn:
		// The close icon and the cancel button share this branch and only dismiss the dialog.
		case R.id.dialog_share_twitter_cancel_btn:
			Logger.d("110","dialog_share_twitter_cancel_btn>>");
			dismiss();
			break;
		default:
			break;
		}

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	public void share(String title, String link) {
		if (isOnline(context)) {
			this.title = title;
			this.link = link;
			// Without a token, only the title and link are stored and authorize is called; the
			// dialog is not shown until onAuthorizeSuccess calls share again.
			if (!mTwitterApp.hasAccessToken()) {
				mTwitterApp.authorize();
			} else {
				// With a token, a null title or link leaves the dialog hidden and the text
				// unchanged.
				if (title != null && link != null) {
					// Example: title "Rain" and link "x" give "Rain:x", then a space and the
					// hashtag string are appended.
					String content = String.format("%s:%s", title, link);
					// space before the hashtag
					content += " ";
					content += getContext().getString(R.string.tag_scmp_news);
					mContentSuffix.setText(content);
					int count = WORD_MAX - mContentSuffix.getText().length();
					// Clamped at 0 so a long title cannot show a negative count. setText also
					// fires afterTextChanged, but that skips negative values, so the label is set
					// explicitly below.
					int remaining = count >= 0 ? count : 0;
					// Moves the cursor to the end of the prefilled text, so typing appends to it.
					mContentSuffix.setSelection(content.length());
					mContentSuffix.requestFocus();
					mWordCountorText.setText(String.valueOf(remaining));

					// The keyboard request is posted 100 ms later, so it runs after requestFocus
					// and after show() below has displayed the dialog.
					mContentSuffix.postDelayed(new Runnable() {

						@Override
						public void run() {
							InputMethodManager inputMethodManager = (InputMethodManager) mContentSuffix
									.getContext().getSystemService(
											Context.INPUT_METHOD_SERVICE);
							inputMethodManager.showSoftInput(mContentSuffix, 0);

						}
					}, 100);
					show();

				}
			}
		} else {
			// When offline, a network error is shown and the stored title and link are left as
			// they were.
			AppUtils.showNetworkError(context.getMainLooper(),
					context);
		}

	}

}
