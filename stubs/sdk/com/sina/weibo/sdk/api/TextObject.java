// Stand-in for the Sina Weibo share SDK, which no registry serves. It hands the text to an installed
// Weibo app through a plain share intent, and reads the result extras the app sends back.
package com.sina.weibo.sdk.api;

public class TextObject extends BaseMediaObject {
    public String text;

    @Override
    public String shareText() {
        return text;
    }
}
