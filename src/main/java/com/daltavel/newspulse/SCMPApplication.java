/*
 * Holds the app-wide objects and user state shared by activities and services. The content
 * service, preference store, tracker and analytics tracker are created on first request and reused
 * after that. The user profile, subscription info and device token live in fields, but they are
 * also mirrored into the preference store as string lists or strings, and the getters rebuild them
 * from there. onCreate sets up the pushClient helper, analytics configuration and GCM
 * registration. It also fills the static context that getAppContext exposes.
 */
package com.daltavel.newspulse;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.google.android.gcm.GCMRegistrar;
import com.gt.gcm.GcmManager;
import com.inapp.billing.iab.util.IabHelper;
import com.daltavel.newspulse.model.api.AppSettings;
import com.daltavel.newspulse.model.api.SubscriptionInfo;
import com.daltavel.newspulse.model.api.UserProfile;
import com.daltavel.newspulse.model.api.entity.AccessRights;
import com.daltavel.newspulse.model.api.entity.Membership;
import com.daltavel.newspulse.model.pojo.NewsPojo;
import com.daltavel.newspulse.service.AnalyticsTracker;
import com.daltavel.newspulse.service.ContentService;
import com.daltavel.newspulse.service.PreferenceStore;
import com.daltavel.newspulse.service.impl.DefaultAnalyticsTracker;
import com.daltavel.newspulse.service.impl.DefaultContentService;
import com.daltavel.newspulse.service.impl.DefaultPreferenceStore;
import com.daltavel.newspulse.tracking.Tracker;
import logging.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <code>SCMPApplication</code> is the central application class for this app.
 * Initialization and shared application state live here.
 * 
 */

public class SCMPApplication extends Application {

    private ContentService contentService;

    private PreferenceStore preferenceStore;

    private Tracker tracker;

    private AnalyticsTracker storageManager;

    private IabHelper pushClient;

    /**
     * In-memory profile; getUserProfile restores it from the preference store only while it is
     * null.
     */
    private UserProfile userProfile;

    private AppSettings appSettings;

    /**
     * Overwritten by getSubscriptionInfo whenever the store holds a complete five-entry record.
     */
    private SubscriptionInfo subscriptionInfo;

    /**
     * One-way flag: markInitialized sets it and nothing in this class clears it.
     */
    private boolean initialized;

    /**
     * Cleared by clearPendingTarget, which MediaActivity calls whenever it releases playback.
     */
    private String pendingTarget;

    private NewsPojo currentNews;

    /**
     * May hold a blank value, in which case getDeviceToken falls back to the stored token.
     */
    private String deviceToken;

    /**
     * Application context, set in onCreate().
     */
    private static Context appContext;

    /**
     * <code>setSubscriptionInfo</code> is setter.
     * 
     * @param subscriptionInfo set into subscriptionInfo variable.
     */
    public final void setSubscriptionInfo(final SubscriptionInfo subscriptionInfo) {
        // Serializes to five strings in the order id, type, status, duration and expiry in epoch
        // milliseconds, the same order getSubscriptionInfo reads back; getExpiryDate must be
        // non-null here. A null argument clears only the field and leaves the saved list, so
        // getSubscriptionInfo can still rebuild from it.
        if (subscriptionInfo != null) {
            List<String> list = new ArrayList<String>();
            list.add(subscriptionInfo.getId() + "");
            list.add(subscriptionInfo.getType() + "");
            list.add(subscriptionInfo.getStatus() + "");
            list.add(subscriptionInfo.getDuration() + "");
            list.add(subscriptionInfo.getExpiryDate().getTime() + "");

            this.getPreferenceStore().saveSubscriptionInfo(list);
        }
        this.subscriptionInfo = subscriptionInfo;
    }

    /**
     * <code>setAppSettings</code> is setter.
     * 
     * @param appSettings set into appSettings variable.
     */
    public final void setAppSettings(final AppSettings appSettings) {
        this.appSettings = appSettings;
    }

    /**
     * <code>setUserProfile</code> is setter.
     * 
     * @param userProfile set into userProfile variable.
     */
    public final void setUserProfile(final UserProfile userProfile) {
        // The saved list has two entries (id, name) without a membership. With one it has seven:
        // id, name, status, type, start date, end date and a user-type label. getUserProfile
        // restores only the seven-entry form.
        if (userProfile != null) {
            List<String> list = new ArrayList<String>();
            list.add(userProfile.getUserId());
            list.add(userProfile.getUserName());

            Membership membership = userProfile.getMembership();
            if (membership != null) {
                String newStatus = String.valueOf(membership.getStatus());

                // Keeps every distinct membership status seen. For example, stored ["1"] with new
                // status "2" becomes ["1","2"], while a repeated "1" leaves it untouched; the
                // loaded list is copied before adding.
                List<String> oldStatusList = getPreferenceStore().loadMembershipStatuses();
                if (!oldStatusList.contains(newStatus)) {
                    List<String> newStatusList = new ArrayList<String>(oldStatusList);
                    newStatusList.add(newStatus);
                    getPreferenceStore().saveMembershipStatuses(newStatusList);
                }

                list.add(newStatus);
                list.add(membership.getType());
                list.add(membership.getStartDate());
                list.add(membership.getEndDate());

                // The label depends only on whether the roles contain "subscriber"; it is stored
                // as the seventh entry and restored as the membership user type.
                boolean subscriber = false;
                AccessRights accessRights = membership.getAccessRights();
                if (accessRights != null) {
                    List<String> roles = accessRights.getRoles();
                    if (roles != null && roles.size() > 0 && roles.contains("subscriber")) {
                        subscriber = true;
                    }
                }

                if (subscriber) {
                    list.add("subscriber user");
                } else {
                    list.add("anonymous or authenticated user");
                }
            }
            this.getPreferenceStore().saveUserProfile(list);
        } else {
            // A null profile wipes the saved copy too, so getUserProfile has nothing to restore
            // afterward.
            this.getPreferenceStore().saveUserProfile((List<String>) null);
        }
        this.userProfile = userProfile;
    }

    /**
     * <code>setCurrentNews</code> is setter.
     * 
     * @param currentNews set into currentNews variable.
     */
    public final void setCurrentNews(final NewsPojo currentNews) {
        this.currentNews = currentNews;
    }

    /**
     * <code>setDeviceToken</code> is setter. <br/>
     * A non-empty token is also saved to the preference store. <br/>
     * 
     */
    public final void setDeviceToken(String dt) {
        // Null or blank tokens are not saved but still replace the field. For example,
        // setDeviceToken("  ") followed by getDeviceToken returns the previously stored token.
        if (dt != null && !dt.trim().equals("")) {
            this.getPreferenceStore().saveDeviceToken(dt);
        }
        deviceToken = dt;
    }

    /**
     * <code>getPushClient</code> is getter.
     * 
     * @return The pushClient created in onCreate().
     */
    public final IabHelper getPushClient() {
        return pushClient;
    }

    /**
     * <code>getContentService</code> gets the instance of
     * <code>ContentService</code>, <br/>
     * does a lazy initialization.
     * 
     * @return <code>ContentService</code> instance
     */
    public final ContentService getContentService() {
        // Created on first use and reused afterward; the other service getters below follow the
        // same pattern.
        if (contentService == null) {
            contentService = new DefaultContentService(this);
        }
        return contentService;
    }

    /**
     * <code>getPreferenceStore</code> gets the instance of
     * <code>PreferenceStore</code>, <br/>
     * does a lazy initialization.
     * 
     * @return PreferenceStore <code>PreferenceStore</code> instance
     */
    public final PreferenceStore getPreferenceStore() {
        if (preferenceStore == null) {
            preferenceStore = new DefaultPreferenceStore(this);
        }
        return preferenceStore;
    }

    /**
     * <code>getTracker</code> gets the instance of
     * <code>Tracker</code>, <br/>
     * does a lazy initialization.
     * 
     * @return <code>Tracker</code> instance
     */
    public final Tracker getTracker() {
        if (tracker == null) {
            tracker = new Tracker(this);
            // init() runs once, right after construction, so callers of this getter always receive
            // an initialized tracker.
            tracker.init();
        }
        return tracker;
    }

    /**
     * <code>getStorageManager</code>, does a lazy initialization.
     * 
     * @return AnalyticsTracker
     */
    public final AnalyticsTracker getStorageManager() {
        if (storageManager == null) {
            storageManager = new DefaultAnalyticsTracker(this);
        }
        return storageManager;
    }

    /**
     * <code>getUserProfile</code>.
     * 
     * @return UserProfile
     */
    public final UserProfile getUserProfile() {
        // The store is read on every call, but its contents are used only while the in-memory
        // profile is null; once the field is set, it wins.
        List<String> list = this.getPreferenceStore().loadUserProfile();

        if (userProfile == null && list != null && list.size() == 7) {
            UserProfile result = new UserProfile();
            result.setUserId(list.get(0));
            result.setUserName(list.get(1));

            Membership membership = new Membership();
            // Reads back the status written with String.valueOf in setUserProfile; a non-numeric
            // entry throws NumberFormatException.
            membership.setStatus(Integer.parseInt(list.get(2)));
            membership.setType(list.get(3));
            membership.setStartDate(list.get(4));
            membership.setEndDate(list.get(5));
            membership.setUserType(list.get(6));

            result.setMembership(membership);

            userProfile = result;
        }
        return userProfile;
    }

    public final String getUserRole() {
        // A null profile, membership or access rights, or an empty role list, leaves "anyomous". A
        // non-empty role list yields "subscriber" when it contains that role and "register"
        // otherwise.
        UserProfile profile = this.getUserProfile();
        String userRole = "anyomous";
        if (profile != null) {
            Membership membership = profile.getMembership();
            if (membership != null) {
                AccessRights accessRights = membership.getAccessRights();
                if (accessRights != null) {
                    List<String> roles = accessRights.getRoles();
                    if (roles != null && roles.size() > 0) {
                        if (roles.contains("subscriber")) {
                            userRole = "subscriber";
                        } else {
                            userRole = "register";
                        }
                    }
                }
            }
        }
        return userRole;
    }

    /**
     * <code>getAppSettings</code> is getter.
     * 
     * @return The appSettings set by setAppSettings().
     */
    public final AppSettings getAppSettings() {
        return appSettings;
    }

    /**
     * <code>getSubscriptionInfo</code>.
     * 
     * @return SubscriptionInfo
     */
    public final SubscriptionInfo getSubscriptionInfo() {
        List<String> list = this.getPreferenceStore().loadSubscriptionInfo();

        // Unlike getUserProfile, a complete five-entry stored record replaces the in-memory value
        // on every call, so the stored copy takes precedence; with any other size the field is
        // returned as is.
        if (list.size() == 5) {
            SubscriptionInfo result = new SubscriptionInfo();
            result.setId(Integer.parseInt(list.get(0)));
            result.setType(Integer.parseInt(list.get(1)));
            result.setStatus(Integer.parseInt(list.get(2)));
            result.setDuration(Integer.parseInt(list.get(3)));
            // The fifth entry is epoch milliseconds, matching getTime() in setSubscriptionInfo.
            Date expiryDate = new Date(Long.parseLong(list.get(4)));
            result.setExpiryDate(expiryDate);

            subscriptionInfo = result;
        }
        return subscriptionInfo;
    }

    public final String getDeviceId() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager gives an empty string, which skips the Wi-Fi fallback; only a
        // null from getDeviceId switches to the Wi-Fi MAC address.
        String deviceId = tm == null ? "" : tm.getDeviceId();
        if (deviceId == null) {
            WifiManager wm = (WifiManager) getSystemService(Context.WIFI_SERVICE);
            deviceId = wm.getConnectionInfo().getMacAddress();
        }
        return deviceId;
    }

    /**
     * <code>getDeviceToken</code> is getter. <br/>
     * Falls back to the saved token when none is set. <br/>
     * 
     * @return The deviceToken set by setDeviceToken().
     */
    public final String getDeviceToken() {
        // A null or blank token triggers a read from the preference store, and the loaded value is
        // cached in the field.
        if (deviceToken == null || deviceToken.trim().equals("")) {
            this.deviceToken = getPreferenceStore().loadDeviceToken();
        }
        return this.deviceToken;
    }

    /**
     * <code>isInitialized</code>.
     * 
     * @return boolean
     */
    public final boolean isInitialized() {
        return this.initialized;
    }

    /**
     * <code>markInitialized</code>.
     */
    public final void markInitialized() {
        this.initialized = true;
    }

    /**
     * <code>getCurrentNews</code>.
     * 
     * @return NewsPojo
     */
    public final NewsPojo getCurrentNews() {
        return this.currentNews;
    }

    @Override
    public void onCreate() {

        super.onCreate();

        com.b.a.d.a(this);

        // pushClient is built with AppConstants.clientKey, and its setup result goes to a
        // PushClientListener bound to this application.
        pushClient = new IabHelper(this, AppConstants.clientKey);
        pushClient.startSetup(new PushClientListener(this));

        Logger.debugEnabled = true;
        AppConfig.analyticsKey = AppConstants.serviceKey;
        AppConfig.init();

        GcmManager.init(this, AppConfig.pushSenderId);
        // GCMRegistrar.checkDevice and checkManifest throw if the device lacks GCM support or the
        // manifest is not set up for it, which aborts onCreate.
        GCMRegistrar.checkDevice(this);
        GCMRegistrar.checkManifest(this);
        // Seeds the field with the id GCMRegistrar already holds; a blank value makes
        // getDeviceToken fall back to the preference store.
        deviceToken = GCMRegistrar.getRegistrationId(this);

        GcmManager.start();

        // 这里初始 表示加载默认的资源值
        AppConstants.sendIscoopSubject = this.getString(R.string.send_iscoop_subject);
        // Copies resource strings into static AppConstants fields, so they reflect the locale in
        // effect when the application starts.
        AppConstants.emailShareSubject = this.getString(R.string.email_share_subject);

        // appContext is assigned inside this argument list, so getAppContext returns null until
        // onCreate reaches this call.
        com.c.a.a.g.a(appContext = getApplicationContext(), "YOUR_APP_ID",
                com.c.a.a.a.a_2.ONLINE, com.c.a.a.a.c.NONE, com.c.a.a.a.b_2.LIVE);
    }

    /**
     * <code>getPendingTarget</code>.
     * 
     * @return String
     */
    public final String getPendingTarget() {
        return pendingTarget;
    }

    /**
     * <code>clearPendingTarget</code>.
     */
    public final void clearPendingTarget() {
        pendingTarget = null;
    }

    /**
     * <code>getAppContext</code> outer way to get appContext.
     */
    public static Context getAppContext() {
        return appContext;
    }

}
