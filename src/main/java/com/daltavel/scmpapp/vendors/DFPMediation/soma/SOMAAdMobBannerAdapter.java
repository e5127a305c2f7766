package com.daltavel.scmpapp.vendors.DFPMediation.soma;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.smaato.soma.a_2;
import com.smaato.soma.b_2;
import com.smaato.soma.c_2;
import com.smaato.soma.d_2;
import com.smaato.soma.g_2;
import com.smaato.soma.h_2;
import com.smaato.soma.j_2;
import com.smaato.soma.l_2;
import com.smaato.soma.p_2;

public class SOMAAdMobBannerAdapter implements CustomEventBanner {

    private h_2 bannerView;
    private CustomEventBannerListener listener;

    /**
     * AdSize.equals compares width and height. FULL_BANNER and any unlisted size fall through to
     * DEFAULT.
     */
    public a_2 adDimensionFromAdSize(AdSize adSize) {
        return adSize.equals(AdSize.BANNER) ? a_2.DEFAULT :
                adSize.equals(AdSize.MEDIUM_RECTANGLE) ? a_2.MEDIUMRECTANGLE :
                        adSize.equals(AdSize.LEADERBOARD) ? a_2.LEADERBOARD :
                                a_2.DEFAULT;
    }

    /**
     * Sizes are tried from largest to smallest, so 500x300 gets FULL_BANNER (468x60) before
     * MEDIUM_RECTANGLE (300x250) is tested. A 400x300 slot gets MEDIUM_RECTANGLE. Every remaining
     * case becomes BANNER.
     */
    public AdSize calculateAdSize(int width, int height) {
        AdSize adSize;
        if (width >= AdSize.LEADERBOARD.getWidth() && height >= AdSize.LEADERBOARD.getHeight()) {
            adSize = AdSize.LEADERBOARD;
        } else if (width >= AdSize.FULL_BANNER.getWidth() && height >= AdSize.FULL_BANNER.getHeight()) {
            adSize = AdSize.FULL_BANNER;
        } else if (width >= AdSize.MEDIUM_RECTANGLE.getWidth() && height >= AdSize.MEDIUM_RECTANGLE.getHeight()) {
            adSize = AdSize.MEDIUM_RECTANGLE;
        } else if (width <= AdSize.BANNER.getWidth() && height <= AdSize.BANNER.getHeight()) {
            adSize = AdSize.BANNER;
        } else {
            adSize = AdSize.BANNER;
        }
        return adSize;
    }

    @Override
    public void onDestroy() {
        if (this.bannerView != null) {
            if (loadListener != null)
                this.bannerView.d(loadListener);
            if (interactionListener != null)
                this.bannerView.setBannerStateListener(null);
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void requestBannerAd(Context context, CustomEventBannerListener customEventBannerListener, String s, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle bundle) {
        // One view is created and reused across later requests.
        if (bannerView == null) {
            bannerView = new h_2(context);
        }
        this.listener = customEventBannerListener;
        AdSize bannerSize = calculateAdSize(adSize.getWidth(),adSize.getHeight());
        // The server parameter is parsed as a query string holding publisher and adspace keys.
        Uri uri = new Uri.Builder().encodedQuery(s).build();
        String publisherId = uri.getQueryParameter("publisher");
        String adspaceId = uri.getQueryParameter("adspace");
        d_2 settings = bannerView.getAdSettings();
        // parseInt throws NumberFormatException when a key is missing or not numeric.
        settings.p(Integer.parseInt(publisherId));
        settings.l(Integer.parseInt(adspaceId));
        // The height and width come from the chosen bannerSize, not from the requested adSize.
        settings.m(bannerSize.getHeight());
        settings.n(bannerSize.getWidth());
        settings.k(adDimensionFromAdSize(bannerSize));
        settings.o(true);
        bannerView.setAdSettings(settings);
        bannerView.c(loadListener);
        bannerView.setBannerStateListener(interactionListener);
        bannerView.a();
    }

    private c_2 loadListener = new c_2() {
        @Override
        public void b(b_2 banner, p_2 receivedBanner) {
            // Callbacks that arrive before requestBannerAd sets the listener are dropped.
            if (listener == null)
                return;
            // The codes follow AdRequest: 3 is no fill, 2 is a network error and 1 is an invalid
            // request. Any other status is also reported as 1.
            if (receivedBanner.l() == l_2.NO_ERROR)
                listener.onAdLoaded(bannerView);
            else if (receivedBanner.l() == l_2.NO_AD_AVAILABLE)
                listener.onAdFailedToLoad(3);
            else if (receivedBanner.l() == l_2.NO_CONNECTION_ERROR)
                listener.onAdFailedToLoad(2);
            else {
                listener.onAdFailedToLoad(1);
            }
        }
    };

    private g_2 interactionListener = new g_2() {
        @Override
        public void a(j_2 view) {
            if (listener == null)
                return;
            // A click is reported as clicked first, then opened.
            listener.onAdClicked();
            listener.onAdOpened();
        }

        @Override
        public void b(j_2 view) {
            listener.onAdClosed();
        }
    };



}
