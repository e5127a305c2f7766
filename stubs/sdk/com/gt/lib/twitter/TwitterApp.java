// Stand-in for the Twitter sign-in and posting library (com.gt.lib.twitter), which no registry serves.
// Plain sign-in stand-in: there is no Twitter account here, so authorizing fails and nothing is posted.
package com.gt.lib.twitter;

import android.content.Context;

public class TwitterApp {
    private final Context context;
    private final String consumerKey;
    private final String consumerSecret;
    private TwitterAuthListener authListener;
    private TwitterTimeoutListener timeoutListener;

    public TwitterApp(Context context, String consumerKey, String consumerSecret) {
        this.context = context;
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }

    public void initConfiguration() {
    }

    public void initSession() {
    }

    public void setAuthListener(TwitterAuthListener authListener) {
        this.authListener = authListener;
    }

    public void setTimeoutListener(TwitterTimeoutListener timeoutListener) {
        this.timeoutListener = timeoutListener;
    }

    /** No account is ever signed in. */
    public boolean hasAccessToken() {
        return false;
    }

    public void authorize() {
        if (authListener != null) {
            authListener.onAuthorizeFail();
        }
    }

    public void tweet(String content, TweetListener listener) {
        if (listener != null) {
            listener.onTweetFail(null);
        }
    }
}
