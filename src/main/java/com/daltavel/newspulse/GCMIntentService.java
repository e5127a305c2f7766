/*
 * Turns each GCM push into a status-bar notification and records the GCM registration id.
 * onMessage drops the push when the user has turned notifications off or the "message" extra is
 * absent. Otherwise it packs the "nid" and "tid" extras into a NewsPojo and picks SplashActivity
 * or PageMainActivity depending on whether the app's own process is currently visible. It then
 * posts a notification whose tap opens that activity with the NewsPojo attached. onRegistered
 * hands the new id to the application object and broadcasts that a token is available, and both
 * callbacks use the application reference that onCreate stores.
 */
package com.daltavel.newspulse;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.daltavel.newspulse.activity.PageMainActivity;
import com.daltavel.newspulse.activity.SplashActivity;
import com.daltavel.newspulse.model.api.entity.Article;
import com.daltavel.newspulse.model.pojo.NewsPojo;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * <code>GCMIntentService</code> is the service used to <br/>
 * handle GCM notifications <br/>
 */
public class GCMIntentService extends com.gt.gcm.GCMIntentService {

    /**
     * Rebuilt for every message in onMessage, and the notification intent carries it as the
     * NOTIFICATION_NEWSPOJO extra.
     */
    private NewsPojo newsPojo = null;

    /**
     * Reset to false before each process check in onMessage and set to true only by that loop.
     */
    private boolean appRunning;

    /**
     * Set in onCreate, which the service lifecycle runs before any onMessage or onRegistered call,
     * so both can use it without a null check.
     */
    private SCMPApplication application;

    @Override
    protected final void onMessage(Context context, Intent intent) {

        // The user's opt-in is read from the preference store on every push, so a change takes
        // effect with the next message.
        boolean isReceiveNotification = application.getPreferenceStore().isReceiveNotification();
        Logger.d("GCMIntentService",
                "Receive onMessage>>isReceiveNotification-: " + isReceiveNotification);
        if (!isReceiveNotification) {
            return;
        }

        for (String key : intent.getExtras().keySet()) {
            Logger.d("GCMIntentService", "onMessage>>>  key  >> " + key + "  value >>  "
                    + intent.getExtras().get(key));
        }

        // This text becomes both the ticker and the body of the notification, so a push without it
        // produces nothing.
        String message = intent.getStringExtra("message");
        if (message == null) {
            Logger.e("GCMIntentService", "message is null.");
            return;
        }

        newsPojo = new NewsPojo();

        // 根据传过来的内容 使用setter 来为这个newsPojo赋值
        String nid = intent.getStringExtra("nid");
        // Marks the pojo so the receiving activity can tell it was opened from a notification.
        newsPojo.setFromNotification(true); // 是否为notification

        if (nid != null) {
            // nid must be a decimal integer string; Integer.parseInt throws NumberFormatException
            // otherwise, which ends onMessage before any notification is posted.
            newsPojo.setId(Integer.parseInt(nid));
        }

        String tid = intent.getStringExtra("tid");
        if (tid != null) {
            // A tid becomes a single-entry article list holding an Article with only its id set,
            // e.g. tid "42" gives one Article with id 42.
            List<Article> myArticleList = new ArrayList<Article>();
            Article article = new Article();
            article.setId(Integer.parseInt(tid));
            myArticleList.add(article);

            newsPojo.setArticles(myArticleList);

        }

        // 判断应用程序是否在运行
        appRunning = false;
        String packageSt = "com.daltavel.newspulse";

        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> info = am.getRunningAppProcesses();
        // appRunning is true when a running process named exactly as the package is visible.
        for (int i = 0; i < info.size(); i++) {
            // Only the process named exactly like the package counts, and lower importance values
            // mean more prominent processes. Foreground and visible processes therefore pass,
            // while background or cached ones leave appRunning false.
            if (info.get(i).processName.equals(packageSt)
                    && info.get(i).importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                appRunning = true;
            }
        }

        Class whichClass = SplashActivity.class; // if application is not
                                                 // running, startup
                                                 // SplashActivity.
        if (appRunning) {
            whichClass = PageMainActivity.class; // if application is running,
                                                 // startup PageMainActivity
        }

        // Timestamp shown on the notification.
        long when = System.currentTimeMillis();

        // 系统的NotificationManager
        NotificationManager myNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // 定义Notification的各种属性
        Notification myNotification = new Notification(R.drawable.ic_launcher, message, when);

        String myNotificationTitle = context.getString(R.string.app_name);

        // 定义一个PendingIntent，当用户点击通知后跳转至哪个Activity
        Intent myIntent = new Intent(context, whichClass);
        myIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        myIntent.setClass(context, whichClass);
        if (newsPojo != null) {
            Logger.d("150", "currentNewsPojo.getId>>" + newsPojo.getId());
        }
        myIntent.putExtra("NOTIFICATION_NEWSPOJO", newsPojo);
        // NEW_TASK is needed because the activity is started from outside an activity context;
        // CLEAR_TOP brings an existing instance of the target forward and closes the activities
        // above it.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every message reuse one PendingIntent and
        // replace its extras, so a tap always delivers the latest NewsPojo.
        PendingIntent appIntent = PendingIntent.getActivity(context, 0,
                myIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        myNotification.setLatestEventInfo(context, myNotificationTitle,
                message, appIntent);

        // Assigning rather than OR-ing leaves sound as the only default, with no default vibration
        // or lights.
        myNotification.defaults = Notification.DEFAULT_SOUND; // 调用系统自带声音

        // The notification leaves the bar once tapped, and because the notify call below always
        // uses id 0, each new push replaces the previous one instead of stacking.
        myNotification.flags |= Notification.FLAG_AUTO_CANCEL;

        // 把Notification传递给NotificationManager
        myNotificationManager.notify(0, myNotification);
    }

    /**
     * <code>onRegistered</code> is invoked when the device has been
     * registered with GCM. The registration id is stored and a broadcast is
     * sent to announce it.
     * 
     * @param context
     *            This is the application context
     * @param registrationId
     *            the registration id assigned by GCM
     */
    @Override
    protected final void onRegistered(Context context, String registrationId) {
        Logger.d("GCMIntentService",
                "onRegistered>>>PUSH_NOTIFICATION_SEND_ID=" + AppConfig.pushSenderId);
        Logger.d("GCMIntentService", "onRegistered>>>registrationId=" + registrationId);

        // setDeviceToken saves the id to the preference store only when it is not blank, but
        // always keeps it in memory.
        application.setDeviceToken(registrationId);
        // The broadcast carries no extras, so receivers must fetch the token through the
        // application's getDeviceToken.
        Intent intent1 = new Intent("ALREADY_REGISTERED_TOKEN");
        context.sendBroadcast(intent1);
    }

    @Override
    public void onCreate() {
        Logger.d("GCMIntentService", "onCreate>>>>>>>>>>>");
        super.onCreate();

        // The cast holds only while the manifest names SCMPApplication as the application class.
        application = (SCMPApplication) getApplication();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
