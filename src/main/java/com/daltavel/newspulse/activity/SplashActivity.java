/*
 * Shows the launch screen for a fixed delay, then opens PageMainActivity and finishes, unless a
 * newer app version has been reported by then. At the same time, onCreate starts a background task
 * that checks subscription status for a signed-in user and then fetches version data. When
 * cheackVersion finds the bundled version older, isInNeedUpgradeLogic is set, a download dialog is
 * shown, and both navigation paths stay blocked. If no WebView width is stored yet, a hidden
 * WebView loads a small page whose script reports its client width through WebAppInterface into
 * the preference store. onDestroy tears down the delayed Handler, the task and the WebView.
 */
package com.daltavel.newspulse.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltavel.newspulse.R;
import com.daltavel.newspulse.SCMPApplication;
import com.daltavel.newspulse.exception.DataException;
import com.daltavel.newspulse.exception.ServiceException;
import com.daltavel.newspulse.exception.SubscriptionException;
import com.daltavel.newspulse.network.ConnectivityUtils;
import com.daltavel.newspulse.model.response.VersionResponse;
import com.daltavel.newspulse.analytics.AnalyticsTracker;
import com.daltavel.newspulse.util.ActivityAsyncTask;
import com.daltavel.newspulse.util.AppUtils;
import com.daltavel.newspulse.util.DialogUtils;
import logging.Logger;
import com.daltavel.newspulse.items.other.SCMPWebView;

import java.io.IOException;

/**
 * 软件启动页
 * 
 */
public class SplashActivity extends SCMPActivity {
	/**
	 * Used as the log tag and as the screen name passed to the tracker's endScreen on destroy.
	 */
	private static final String TAG = "SplashActivity";
	/**
	 * 图片停留的毫秒数
	 */
	private static final int SPLASH_TIME = 3000;

	private static final int SPLASH_GOOGLE_AD_TIMEOUT = 50000;
	
	private static final String IMAGE_DOWNLOAD_KEY = "SplashActivity";

	private ImageView splashBackgruondView;
	private LinearLayout splashAdMobView;
	private ImageButton commandButton;
	/**
	 * Once-only guard, so the delayed hop to the main page is posted at most once per activity
	 * instance.
	 */
	private boolean isAlreadyHandleGotoNextPageForSplashView;
	/**
	 * Kept so that handleReleaseLogic can remove the pending delayed runnable.
	 */
	private Handler splashHandler;

	/**
	 * Stays null when a width is already stored, because it is only looked up and configured in
	 * that case.
	 */
	private SCMPWebView splash_webview_for_get_width;
	
	private ProgressDialog progressDialog; // 当前页面的浮动提示框

	/**
	 * Also passed into checkSubscription from inside its own doInBackground, so it must be
	 * assigned before execute runs.
	 */
	ActivityAsyncTask<Void, Void, VersionResponse> callLatestVersionDataMethodAsyncTask;

	String latestVersionLink;
	
	private RelativeLayout splashViewLayout;

	/**
	 * Once true, gotoNextPageForAdView does nothing, so the splash screen stays up behind the
	 * upgrade dialog.
	 */
	boolean isInNeedUpgradeLogic;
	
	boolean isHandleAdMobLogic;
	
	/**
	 * Lets the user skip the remaining splash delay, with the slide transition.
	 */
	private final View.OnClickListener clickCommandButtonListtener = new View.OnClickListener() {
		public void onClick(View v) {
			gotoNextPageForAdView(true);
		}
	};
	
	/**
	 * Starts the background version check. It only blocks navigation if doOnSuccess runs before
	 * the SPLASH_TIME delay posted by gotoNextPageForSplashView fires.
	 */
	private void callLatestVersionDataMethod() {

		callLatestVersionDataMethodAsyncTask = new ActivityAsyncTask<Void, Void, VersionResponse>(this, false) {

			@Override
			protected VersionResponse doInBackground(Void arg0) {
				try {
					
					//有用户资料时先检查订阅状态
					if (getSCMPApplication().getUserProfile() != null) {
							// The subscription check runs while the log message is being built.
							// Java evaluates the argument before Logger.d is called, so deleting
							// this log line would also delete the check.
							Logger.d(TAG, "callLatestVersionDataMethod" + " CheckSubscriptionResponse>>"+getSCMPApplication().getContentService().checkSubscription(callLatestVersionDataMethodAsyncTask));
					}
				} catch (IOException e) {
					// A failed subscription check is only printed, and the version fetch below
					// still runs.
					e.printStackTrace();
				} catch (ServiceException e) {
					e.printStackTrace();
				} catch (DataException e) {
					e.printStackTrace();
				} catch (SubscriptionException e) {
					e.printStackTrace();
				}
				// Exceptions from the version fetch are not caught here and leave this method.
				return getSCMPApplication().getContentService().getVersionResponse();
			}

			@Override
			protected void doOnSuccess(VersionResponse versionResponse) {

				Logger.d(TAG, "VersionResponse>>" + versionResponse);
				if (versionResponse != null) {
					String currentVersion = getResources().getString(R.string.version_name);
					String latestVersion = versionResponse.getLatestVersion();
					String releaseNotes = versionResponse.getReleaseNotes();
					latestVersionLink = versionResponse.getLatestVersionLink();
					
					Logger.d(TAG, "currentVersion>>" + currentVersion + " ; latestVersion>>" + latestVersion + " ; latestVersionLink>>" + latestVersionLink);

					// An upgrade is offered only when both the version and the link are non-blank
					// and the server version is strictly newer.
					if (latestVersion != null && !latestVersion.trim().isEmpty() && (latestVersionLink != null && !latestVersionLink.trim().isEmpty()) 
							&& cheackVersion(currentVersion, latestVersion)) {
						// Must be set before the dialog appears, so that a later delayed runnable
						// or a button tap cannot leave the page.
						isInNeedUpgradeLogic = true;
						DialogUtils.showDialog(SplashActivity.this, getString(R.string.app_name), releaseNotes, getString(R.string.Download),
								new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Opens the download link in whichever app handles ACTION_VIEW for
								// that URI, then closes the dialog. The activity itself stays
								// open.
								Intent intent = new Intent(Intent.ACTION_VIEW);
								intent.setData(Uri.parse(latestVersionLink));
								startActivity(intent);
								DialogUtils.dismissDialog(SplashActivity.this);
							}
						});
					}
				}
			}

			@Override
			protected boolean handleException(Exception e) {
				return false;
			}
		};
		callLatestVersionDataMethodAsyncTask.execute();
	}

	/**
	 * 比较Version是否是是一个版本 currentVersion > latestVersion false currentVersion < latestVersion ture currentVersion =
	 * latestVersion false (currentVersion版本号比较是递增的)
	 */
	public static boolean cheackVersion(String currentVersion, String latestVersion) {
		// Despite their names, max always ends up holding the latest parts and min the current
		// parts; the shorter array is padded with zeros. Example: current "1.2" and latest "1.2.1"
		// become [1,2,0] and [1,2,1], and index 2 gives 0 < 1, so the result is true.
		Integer[] current = takePart(currentVersion);
		Integer[] latest = takePart(latestVersion);
		Integer[] max = null;
		Integer[] min = null;
		// The padding keeps both arrays the same length, so the loop below can index min and max
		// up to max.length.
		if (current.length > latest.length) {
			max = new Integer[current.length];
			for (int i = 0; i < max.length; i++) {
				if (i < latest.length) {
					max[i] = latest[i];
				} else {
					max[i] = 0;
				}
			}
			for (int i = 0; i < max.length; i++) {
				System.out.println(max[i]);
			}
			min = current;
		} else if (current.length == latest.length) {
			max = latest;
			min = current;
		} else {
			min = new Integer[latest.length];
			for (int i = 0; i < min.length; i++) {
				if (i < current.length) {
					min[i] = current[i];
				} else {
					min[i] = 0;
				}
			}
			for (int i = 0; i < min.length; i++) {
				System.out.println(min[i]);
			}
			max = latest;
		}
		for (int i = 0; i < max.length; i++) {
			System.out.println(min[i] + " : " + max[i]);
			// Equal Integer values give equal strings, so only positions that differ are examined.
			// The first differing position decides the result.
			if (!min[i].toString().equals(max[i].toString())) {
				System.out.println("!==");
				if (min[i] > max[i]) {
					return false;
				} else if (min[i] < max[i]) {
					return true;
				}

			}
		}
		// All positions are equal, for example "1.0" against "1.0.0", so no upgrade is needed.
		return false;
	}
	
	/**
	 * Splits a dotted version into its numeric parts, for example "1.10.3" into [1,10,3]. A null
	 * input throws NullPointerException; an empty or non-numeric part, as in "1..2" or "1.0b",
	 * makes Integer.valueOf throw NumberFormatException.
	 */
	public static Integer[] takePart(String current) {
		Integer[] intStr;
		String num0 = current;
		String num1 = null;
		int nums = 0;
		// Counts the dots by repeatedly cutting at the last one, which sizes the array to dots
		// plus one.
		while (num0.lastIndexOf(".") != -1) {
			num1 = num0.substring(0, num0.lastIndexOf("."));
			nums++;
			num0 = num1;
		}
		intStr = new Integer[nums + 1];

		// Fills the array from the end. Each step parses the text after the last dot and then
		// drops it.
		for (int i = intStr.length - 1; i >= 0; i--) {
			int inde = current.lastIndexOf(".");
			if (inde == -1) {
				// With no dot left, substring(0) is the whole remaining text, which becomes the
				// first part.
				num1 = current.substring(inde + 1, current.length());
				intStr[i] = Integer.valueOf(num1);
				break;
			} else {
				num1 = current.substring(inde + 1, current.length());
				intStr[i] = Integer.valueOf(num1);
				current = current.substring(0, inde);
			}
		}
		return intStr;

	}
	
	/**
	 * Removes every key from the app's default SharedPreferences and writes the change
	 * synchronously with commit.
	 */
	private void clearQRData(){
		SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		prefsEditor.clear().commit();
	}

	/**
	 * Starts the main page and finishes this activity. The isAnimation flag only chooses whether
	 * the slide transition replaces the default one.
	 */
	final void gotoNextPageForAdView(boolean isAnimation) {
		Logger.d(TAG, "gotoNextPageForAdView>>>>>"+this);
		if (!isInNeedUpgradeLogic) {
			
			final Intent homeIntent = new Intent(this, PageMainActivity.class);
			startActivity(homeIntent);
			if (isAnimation) {
				overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
			}
			finish();
		}
	}

	/**
	 * Schedules gotoNextPageForAdView after SPLASH_TIME milliseconds. Later calls are ignored
	 * because the flag is set first.
	 */
	final void gotoNextPageForSplashView() {
		Logger.d(TAG, "gotoNextPageForSplashView>isAlreadyHandleGotoNextPageForSplashView>>" + isAlreadyHandleGotoNextPageForSplashView);
		if (!isAlreadyHandleGotoNextPageForSplashView) {
			isAlreadyHandleGotoNextPageForSplashView = true;
			Handler handler = new Handler();
			splashHandler = handler;
			handler.postDelayed(new Runnable() {
				public void run() {
					// 转到下一个页面 PageMainActivity
					
					if (!isInNeedUpgradeLogic) {
						Logger.d(TAG, "isReceivedAdMobListener>>" + isHandleAdMobLogic);
						gotoNextPageForAdView(true);
					}
					
				}
			}, SPLASH_TIME);
		}
	}
	
	/**
	 * Runs on destroy so that no delayed navigation, network work or WebView outlives the
	 * activity.
	 */
	private void handleReleaseLogic() {
		AnalyticsTracker tracker = ((SCMPApplication)getApplication()).getStorageManager();
		if (tracker != null) {
			tracker.endScreen(TAG);
		}
		
		if (splashHandler != null) {
			// Without this, a runnable that is still pending could start PageMainActivity after
			// this activity has been destroyed.
			splashHandler.removeCallbacksAndMessages(null);
			splashHandler = null;
		}

		if (callLatestVersionDataMethodAsyncTask != null) {
			((SCMPApplication) getApplication()).getContentService().cancelRequests();
			if (callLatestVersionDataMethodAsyncTask.getTag() != null) {
				((ConnectivityUtils)callLatestVersionDataMethodAsyncTask.getTag()).cancelRequest();
			}
			callLatestVersionDataMethodAsyncTask.cancel(true);
			callLatestVersionDataMethodAsyncTask = null;
		}
		if (splash_webview_for_get_width != null) {
			// Pauses and stops the WebView and clears its clients before destroy, so no further
			// loads or JavaScript bridge calls arrive.
			splash_webview_for_get_width.freeMemory();
			splash_webview_for_get_width.onPause();
			splash_webview_for_get_width.stopLoading();
			WebSettings webSettings = splash_webview_for_get_width.getSettings();
			(webSettings).setJavaScriptEnabled(false);
			webSettings.setDomStorageEnabled(false);
			splash_webview_for_get_width.setWebViewClient(null);
			splash_webview_for_get_width.setWebChromeClient(null);
			splash_webview_for_get_width.removeAllViews();
			splash_webview_for_get_width.destroy();
			splash_webview_for_get_width = null;
		}
	}

	private void handleSplashAdViewAnimation() {
		splashAdMobView.setVisibility(View.VISIBLE);
		// Moves the view from one of its own heights below its place up to its final position over
		// 500 ms.
		TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
				Animation.RELATIVE_TO_SELF, 0);
		ta.setDuration(500);
		ta.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) { }
			
			@Override
			public void onAnimationRepeat(Animation animation) { }
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// The delayed navigation is scheduled only after the slide finishes; the guard
				// flag keeps it from being posted twice.
				gotoNextPageForSplashView();
			}
		});
		splashAdMobView.startAnimation(ta);
	}
	
	/**
	 * 显示并关闭loading框后转到下一个页面；
	 */
	private void handleSplashLogicMethod() {
		
		// Shows the dialog and closes it within the same call, so no loading screen stays visible
		// before the delay starts.
		showCurrentLoading(false);
		
		//直接浏览下一个界面；
		closeCurrentLoading();
		gotoNextPageForSplashView();

	}

	/**
	 * 显示当前loading框
	 * 
	 * @param canBack
	 *            即是否可以响应back键。
	 */
	private void showCurrentLoading(boolean canBack) {
		// Builds the dialog only once and reuses it on later calls.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(SplashActivity.this);
			progressDialog.setTitle(R.string.app_name);
			progressDialog.setMessage(getString(R.string.scmp_loading));
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setCanceledOnTouchOutside(false);
			if (!canBack) {
				// 屏蔽后退键。
				progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
					public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
						// Consumes only the first back press. Repeated key events when the key is
						// held (repeat count above zero) are not consumed.
						return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
					}
				}); // 屏蔽后退键。
			}
		}
		progressDialog.show();
	}
	
	/**
	 * 关闭当前页面的loading画面；
	 */
	private void closeCurrentLoading() {
		// 关闭loading
		if (progressDialog != null) {
			try {
				// Failures while dismissing are printed and ignored, so the splash flow continues.
				progressDialog.hide();
				progressDialog.cancel();
				progressDialog = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		setContentView(R.layout.page_splash);
		splashViewLayout = (RelativeLayout)findViewById(R.id.splash_view_layout_id);
		splashBackgruondView = (ImageView) findViewById(R.id.splash_backgruond_view_id);
		splashAdMobView = (LinearLayout)findViewById(R.id.splash_ad_view_id);
		commandButton = (ImageButton) findViewById(R.id.command_button_id);
		// The background resource id is chosen by AppUtils at run time.
		splashBackgruondView.setBackgroundResource(AppUtils.getSplashBackgroundResource(this));
		commandButton.setOnClickListener(clickCommandButtonListtener);
		
		//预先加载获取webview宽度
		String strWebViewWidth = ((SCMPApplication)getApplication()).getPreferenceStore().getWebViewWidth();
		// The width is measured only when none has been stored yet, so later launches skip the
		// WebView setup.
		if((strWebViewWidth == null) || (strWebViewWidth.trim().equals(""))) {
			this.splash_webview_for_get_width = (SCMPWebView)this.findViewById(R.id.splash_webview_for_get_width);
			splash_webview_for_get_width.resumeTimers();
			splash_webview_for_get_width.setWebChromeClient(new WebChromeClient() {
				@Override
				public boolean onJsAlert(WebView view, String url, String message,
						JsResult result) {
					return super.onJsAlert(view, url, message, result);
				}
			});
			
			// A color value of 0 is fully transparent, so the measuring WebView cannot be seen
			// over the splash image.
			splash_webview_for_get_width.setBackgroundColor(0);
			WebSettings webSettings = splash_webview_for_get_width.getSettings();
			(webSettings).setJavaScriptEnabled(true);
			webSettings.setDomStorageEnabled(true);

			// The page uses a device-width viewport and transparent text. Once the DOM is loaded,
			// its script passes document.documentElement.clientWidth to the SCMPWebContentJI
			// bridge.
			String getWidthStr = "<html>" +
					"<head>" +
					"<title>Caption & Blockquote</title>" +
					"<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,minimum-scale=1.0,user-scalable=no\" />" +
					"<style>" +
					"html {font-size: 62.5%;-webkit-text-size-adjust: 100%;}" +
					"html,body {" +
					"width: 100%; height: 100%;" +
					"margin: 0;padding: 0;" +
					"overflow-x: hidden;overflow-y: scroll;" +
					"-webkit-overflow-scrolling: touch;" +
					"-webkit-user-select: none;" +
					"-webkit-user-drag: none;" +
					"color: transparent;font-size: 2em;" +
					"}" +
					"</style></head><body>" +
					"Information for test.Information for test.Information for test.Information for test." +
					"Information for test.Information for test.Information for test.Information for test." +
					"Information for test.Information for test.Information for test.Information for test." +
					"Information for test.Information for test.Information for test.Information for test." +
					"Information for test.Information for test." +
					"</body></html><script>" +
					"document.addEventListener('DOMContentLoaded', getWebViewWidth, false);" +
					"function getWebViewWidth() {" +
					"var widthStr = document.documentElement.clientWidth;" +
					"SCMPWebContentJI.getWebViewWidth(widthStr);}" +
					"</script>";
			Logger.d(TAG, "SplashActivity--->>>webview--->>>"+"获取宽度--->>>");
			// The bridge name must match the SCMPWebContentJI object called in the page script
			// above, and it must be registered before loadData.
			splash_webview_for_get_width.addJavascriptInterface(new WebAppInterface(this), "SCMPWebContentJI");
			splash_webview_for_get_width.loadData(getWidthStr, "text/html", "utf-8");
		}
		
		// Only a fresh launch runs the version check and the timed splash. A recreated activity
		// goes straight to the main page.
		if (savedInstanceState == null) {
			callLatestVersionDataMethod();
			handleSplashLogicMethod();
		} else {
			gotoNextPageForAdView(true);
		}
		
		// Runs on every onCreate, after the flow above has been started.
		clearQRData();
	}
	
	public class WebAppInterface {  
	    Context mContext;  
	    /** 
	     * Instantiate the interface and set the context 
	     */  
	    WebAppInterface(Context c) {  
	        mContext = c;  
	    }  
	    
	    @JavascriptInterface
	    public void getWebViewWidth(String widthStr)   
	    {     
	        Logger.d(TAG, "SplashActivity--->>>SplashActivity--->>>"+"webview --->>>"+"getWebViewWidth---new>>>" + widthStr);
			// Blank values are ignored, so the preference stays empty and the width is measured
			// again on the next launch.
			if((widthStr != null) && (!widthStr.trim().equals(""))) { 
				SCMPApplication scmpApplication = (SCMPApplication)(SplashActivity.this.getApplication()) ;
				scmpApplication.getPreferenceStore().setWebViewWidth(widthStr);
			}
	    }
	}
	
	@Override
	public void onDestroy() {
		// Resources are released after super.onDestroy returns.
		super.onDestroy();
		handleReleaseLogic();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed, so the user can only leave the splash screen through the timer
		// or the command button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
