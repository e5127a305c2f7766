// Stand-in for the Sina Weibo share SDK, which no registry serves. It hands the text to an installed
// Weibo app through a plain share intent, and reads the result extras the app sends back.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class WeiboShareSDK {
    static final String WEIBO_PACKAGE = "com.sina.weibo";
    static final String EXTRA_ERR_CODE = "_weibo_resp_errcode";
    static final String EXTRA_ERR_MSG = "_weibo_resp_errstr";
    static final String EXTRA_TRANSACTION = "_weibo_transaction";

    private WeiboShareSDK() {
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new ShareApi(context, appKey);
    }

    private static final class ShareApi implements IWeiboShareAPI {
        private final Context context;
        private final String appKey;

        ShareApi(Context context, String appKey) {
            this.context = context;
            this.appKey = appKey;
        }

        private PackageInfo weiboPackage() {
            try {
                return context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        @Override
        public boolean registerApp() {
            // Only checks that the Weibo app is installed and never sends the app key, unlike the
            // Weibo SDK, which registers the key with the Weibo app.
            return isWeiboAppInstalled();
        }

        @Override
        public boolean isWeiboAppInstalled() {
            return weiboPackage() != null;
        }

        @Override
        public boolean isWeiboAppSupportAPI() {
            // True whenever the app is installed, whatever its version.
            return isWeiboAppInstalled();
        }

        /** The installed app's version code stands for the API level it supports; 0 without the app. */
        @Override
        public int getWeiboAppSupportAPI() {
            PackageInfo info = weiboPackage();
            return info != null ? info.versionCode : 0;
        }

        @Override
        public boolean sendRequest(BaseRequest request) {
            if (!isWeiboAppInstalled() || request == null) {
                return false;
            }
            Intent intent = new Intent(Intent.ACTION_SEND)
                    .setPackage(WEIBO_PACKAGE)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, request.shareText())
                    .putExtra(EXTRA_TRANSACTION, request.transaction);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
            Bundle extras = intent != null ? intent.getExtras() : null;
            if (extras == null || !extras.containsKey(EXTRA_ERR_CODE) || handler == null) {
                return false;
            }
            BaseResponse response = new BaseResponse();
            response.errCode = extras.getInt(EXTRA_ERR_CODE);
            response.errMsg = extras.getString(EXTRA_ERR_MSG);
            response.transaction = extras.getString(EXTRA_TRANSACTION);
            handler.onResponse(response);
            return true;
        }
    }
}
