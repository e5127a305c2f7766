/*
 * Registers the device for push notifications when the activity is created, unless the application
 * is already initialized, and waits for an "ALREADY_REGISTERED_TOKEN" broadcast when no device
 * token is known yet. The same creation step records the external storage state and passes a news
 * item from a notification extra to the application. Static flags shared by every instance combine
 * window focus and back-press state to decide whether the app went to the background. Destruction
 * unregisters the receiver and cancels a pending registration, and each resume forces the English
 * locale.
 */
package com.daltavel.newspulse.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import androidx.fragment.app.FragmentActivity;

import com.inapp.billing.iab.util.BillingResult;
import com.inapp.billing.iab.util.InventoryQueryListener;
import com.inapp.billing.iab.util.PurchaseInventory;
import com.daltavel.newspulse.AppConfig2;
import com.daltavel.newspulse.SCMPApplication;
import com.daltavel.newspulse.model.billing.product.ProductInfo;
import com.daltavel.newspulse.model.billing.ProductInfoResponse;
import com.daltavel.newspulse.model.news.NewsPojo;
import com.daltavel.newspulse.model.PushRegisterResponse;
import com.daltavel.newspulse.util.ActivityAsyncTask;
import logging.Logger;

import java.util.List;
import java.util.Locale;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.UpdateManager;

public class SCMPActivity extends FragmentActivity {
	private static final String TAG = "SCMPActivity";
	/**
	 * Set only when onCreate registers the receiver, so onDestroy unregisters it only then;
	 * unregistering a receiver that was never registered throws IllegalArgumentException.
	 */
	private boolean isRegister;
	/**
	 * These flags are static, so every instance of this activity and its subclasses reads and
	 * writes the same values.
	 */
	public static boolean isAppWentToBg = false;
	public static boolean isWindowFocused = false;
	public static boolean isBackPressed = false;
	ActivityAsyncTask<Void, Void, ProductInfoResponse> mGetProductInfoListAsyncTask;

	/**
	 * Starts the registration call once the token broadcast arrives, because onCreate found no
	 * usable device token.
	 */
	private BroadcastReceiver receiveRegisterTokenBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Logger.d(TAG, "SCMPActivity--->>>" + "onReceive()--->>>"
					+ "callAddPushNotificationInfoMethod()--->>>");
			callAddPushNotificationInfoMethod();
		}
	};

	private ActivityAsyncTask<Void, Void, PushRegisterResponse> callAddPushNotificationInfoMethodAsyncTask;

	private void applicationWillEnterForeground() {
		if (isAppWentToBg) {
			isAppWentToBg = false;
		}

	}

	/**
	 * The app counts as backgrounded only when no window holds focus at this moment; if focus is
	 * still held, the flag is cleared instead.
	 */
	public void applicationdidenterbackground() {
		if (!isWindowFocused) {
			isAppWentToBg = true;
		} else {
			isAppWentToBg = false;
		}

	}

	public SCMPApplication getSCMPApplication() {
		return (SCMPApplication) getApplication();
	}

	final void callAddPushNotificationInfoMethod() {
		// The device id is read on the calling thread and captured as a final value, so the
		// background work does not need to read it.
		final String androidUuid = ((SCMPApplication) this.getApplication())
				.getDeviceId();
		Logger.d(TAG,
				"SCMPActivity--->>>" + "callAddPushNotificationInfoMethod()--->>>" + androidUuid);
		// The task is kept in a field so onDestroy can abort and cancel it while it is running.
		callAddPushNotificationInfoMethodAsyncTask = new ActivityAsyncTask<Void, Void, PushRegisterResponse>(
				this, false) {

			@Override
			protected PushRegisterResponse doInBackground(Void... arg0) {
				PushRegisterResponse scmpResponse = ((SCMPApplication) SCMPActivity.this
						.getApplication()).getContentService().addPushNotificationInfo(
						androidUuid);
				return scmpResponse;
			}

			@Override
			protected void doOnSuccess(PushRegisterResponse scmpResponse) {
				// The field is cleared only if it still points to this task, because a later call
				// may already have stored a newer task that onDestroy must still be able to
				// cancel.
				if (callAddPushNotificationInfoMethodAsyncTask == this) {
					callAddPushNotificationInfoMethodAsyncTask = null;
				}
				Logger.d(TAG, "callAddPushNotificationInfoMethod SCMPResponse>>"
						+ scmpResponse);
				// A null status counts as success just like "1"; a null response or any other
				// status leaves the app uninitialized, so a later onCreate tries to register
				// again.
				if (scmpResponse != null && (scmpResponse.getStatus() == null || scmpResponse.getStatus().equals("1"))) {
					((SCMPApplication) SCMPActivity.this.getApplication())
							.markInitialized();
				}
			}

			@Override
			protected boolean handleException(Exception e) {
				// On failure the field is released in the same way, so onDestroy does not act on a
				// task that has already ended.
				if (callAddPushNotificationInfoMethodAsyncTask == this) {
					callAddPushNotificationInfoMethodAsyncTask = null;
				}
				return false;
			}
		};
		callAddPushNotificationInfoMethodAsyncTask.execute();
	}

	private void checkForCrashes() {
		CrashManager.register(SCMPActivity.this,
				"YOUR_HOCKEYAPP_APP_ID");
	}

	private void checkForUpdates() {
		UpdateManager.register(SCMPActivity.this,
				"YOUR_HOCKEYAPP_APP_ID");
	}

	/*
	 * Loads the product list and checks in the inventory whether the user has
	 * purchased the first product; the result is only logged.
	 */
	private void checkIfUserHasPurchaseRecord(){
    	// The field is assigned before execute runs, so doInBackground can pass this same task to
    	// fetchProductInfoList.
    	mGetProductInfoListAsyncTask = new ActivityAsyncTask<Void, Void, ProductInfoResponse>(this,true,false) {
			@Override
			protected ProductInfoResponse doInBackground(Void... v) {
				ProductInfoResponse iScmpResponse = ((SCMPApplication)SCMPActivity.this.getApplication()).getContentService().fetchProductInfoList(mGetProductInfoListAsyncTask);
				return iScmpResponse;
			}

			@Override
			protected void doOnSuccess(ProductInfoResponse response) {
				if(response!=null && response.getProducts()!=null && response.getProducts().size() > 0){
					final List<ProductInfo> productInfos = response.getProducts();
					Logger.d(TAG, "SCMPActivity>>>productInfoList>>>" +productInfos);
					// Only the first product's SKU is checked against the inventory.
					final ProductInfo productInfo = productInfos.get(0);
					if(productInfo != null){

						((SCMPApplication)getApplication()).getPushClient().queryInventory(new InventoryQueryListener(){

							@Override
							public void onQueryInventoryFinished(BillingResult result, PurchaseInventory inventory) {
								String record = result.toString();
								// The inventory is read only when the query succeeded, but the
								// result text is logged in either case.
								if(result.isSuccess()){
									if(inventory.hasPurchase(productInfo.getSku())){
										Logger.log("Purchase","Yes, purchased");
									}else{
										Logger.log("Purchase","No, did not purchase");
									}

								}
								Logger.log("Purchase","pruchase record: " + record);

							}
						});

					}
					if(productInfos.size()>1){
						final ProductInfo productInfo1 = productInfos.get(1);
					}

				}
			}
		};
		mGetProductInfoListAsyncTask.execute();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration keeps running on each creation until markInitialized has been called.
		if (!((SCMPApplication) getApplication()).isInitialized()) {
			// A null or whitespace-only token means no token is ready, so the activity waits for
			// the broadcast instead of calling now.
			if (((SCMPApplication) getApplication()).getDeviceToken() == null || ((SCMPApplication) getApplication()).getDeviceToken().trim().equals("")) {
				IntentFilter filterRegisterReceiver = new IntentFilter(
						"ALREADY_REGISTERED_TOKEN");
				registerReceiver(receiveRegisterTokenBroadcastReceiver,
						filterRegisterReceiver);
				isRegister = true;
			}else{
				Logger.d(TAG,
						"SCMPActivity--->>>" + "onCreate()--->>>" + "callAddPushNotificationInfoMethod()--->>>");
				callAddPushNotificationInfoMethod();
			}
		}
		
		
		String status = Environment.getExternalStorageState();
		// States other than mounted or shared leave isSdCardMounted at its earlier value.
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			AppConfig2.isSdCardMounted = true;
		}else if (status.equals(Environment.MEDIA_SHARED)) {
			AppConfig2.isSdCardMounted = false;
		}
		Logger.d(TAG, "SCMPActivitynewintet");
		final NewsPojo newsPojo = (NewsPojo) getIntent().getSerializableExtra("NOTIFICATION_NEWSPOJO");
		if(newsPojo!=null){
			((SCMPApplication) getApplication()).getTracker().trackEvent("Push_Notification");
		
			if(newsPojo!=null)
			Logger.d(TAG, "SCMPActivitytarget newsPojo.getId>>" + newsPojo.getId());
			// The news item is stored only when it has an id, but the event is tracked either way.
			if (newsPojo.getId()!=null) {
				((SCMPApplication)getApplication()).setCurrentNews(newsPojo);
			}
			// The extra is removed so this intent's news item is tracked and stored only once.
			getIntent().removeExtra("NOTIFICATION_NEWSPOJO");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (isRegister)
			unregisterReceiver(receiveRegisterTokenBroadcastReceiver);
		// The content service connection is aborted as well as the task being cancelled, so the
		// network call stops along with the task.
		if (callAddPushNotificationInfoMethodAsyncTask != null) {
			((SCMPApplication) SCMPActivity.this.getApplication())
					.getContentService().abortConnection();
			callAddPushNotificationInfoMethodAsyncTask.cancel(true);
			callAddPushNotificationInfoMethodAsyncTask = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// force the app language to English
		Resources res = this.getResources();
		// Change locale settings in the app.
		android.content.res.Configuration conf = res.getConfiguration();
		// This runs on every resume, so English is applied again even if the configuration changed
		// while the activity was paused.
		conf.locale = Locale.ENGLISH;
		Locale.setDefault(conf.locale);
		res.updateConfiguration(conf, null);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		isWindowFocused = hasFocus;
		// After a back press, the first loss of focus still counts as focused, so
		// applicationdidenterbackground does not mark the app as backgrounded; the flag is reset,
		// so only that one loss of focus is affected.
		if(isBackPressed && !hasFocus){
			isBackPressed = false;
			isWindowFocused = true;
		}
		super.onWindowFocusChanged(hasFocus);
	}
}
