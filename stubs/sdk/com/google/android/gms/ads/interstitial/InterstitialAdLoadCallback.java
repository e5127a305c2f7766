// Stand-in for the Google Mobile Ads SDK (play-services-ads), which the registry does not serve.
// Plain: no ad is ever requested or served; every load reports "no fill" to its listener.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
