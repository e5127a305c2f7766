// Stand-in for the Sina Weibo share SDK, which no registry serves. It hands the text to an installed
// Weibo app through a plain share intent, and reads the result extras the app sends back.
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMessage;

public class SendMessageToWeiboRequest extends BaseRequest {
    public WeiboMessage message;

    @Override
    String shareText() {
        return message != null && message.mediaObject != null ? message.mediaObject.shareText() : null;
    }
}
