// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry does not serve.
// Plain: no ad is ever requested or served; every load reports "no fill" to its listener.
package com.google.android.gms.ads;

public final class VideoOptions {
    private VideoOptions() {
    }

    public static final class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
