// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry does not serve.
// Plain: no ad is ever requested or served; every load reports "no fill" to its listener.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
