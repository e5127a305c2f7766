// Stand-in for the Sina Weibo share SDK, which no registry serves. It hands the text to an installed
// Weibo app through a plain share intent, and reads the result extras the app sends back.
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class SendMultiMessageToWeiboRequest extends BaseRequest {
    public WeiboMultiMessage multiMessage;

    @Override
    String shareText() {
        return multiMessage != null && multiMessage.textObject != null ? multiMessage.textObject.text : null;
    }
}
