/*
 * Passes a banner request from the Google Mobile Ads custom-event mediation API to a Smaato SOMA
 * BannerView. requestBannerAd reuses or creates the view, reads the publisher and adspace ids from
 * the server parameter string, fits the requested size to a standard banner size, attaches two
 * listeners and starts an asynchronous load. The load listener reports success or a mapped error
 * code to the stored CustomEventBannerListener, and the state listener forwards landing-page open
 * and close events. onDestroy detaches both listeners.
 */
package com.daltavel.scmpapp.vendors.DFPMediation.soma;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.smaato.soma.AdDimension;
import com.smaato.soma.AdDownloaderInterface;
import com.smaato.soma.AdListenerInterface;
import com.smaato.soma.AdSettings;
import com.smaato.soma.BannerStateListener;
import com.smaato.soma.BannerView;
import com.smaato.soma.BaseView;
import com.smaato.soma.ErrorCode;
import com.smaato.soma.ReceivedBannerInterface;

public class SOMAAdMobBannerAdapter implements CustomEventBanner {

    /**
     * Created by the first requestBannerAd and kept for the adapter's lifetime; later requests
     * reuse it.
     */
    private BannerView bannerView;
    /**
     * Set by each requestBannerAd; every callback reports through whichever listener was stored
     * last.
     */
    private CustomEventBannerListener listener;

    /**
     * Maps the three supported AdSize constants to SOMA dimensions. Any other size, FULL_BANNER
     * included, falls back to AdDimension.DEFAULT, the same value BANNER gets.
     */
    public AdDimension adDimensionFromAdSize(AdSize adSize) {
        return adSize.equals(AdSize.BANNER) ? AdDimension.DEFAULT :
                adSize.equals(AdSize.MEDIUM_RECTANGLE) ? AdDimension.MEDIUMRECTANGLE :
                        adSize.equals(AdSize.LEADERBOARD) ? AdDimension.LEADERBOARD :
                                AdDimension.DEFAULT;
    }

    /**
     * Picks the largest standard size that fits inside width by height, trying LEADERBOARD first.
     * For example, 300 by 250 fails the leaderboard and full-banner width checks and becomes
     * MEDIUM_RECTANGLE, while 468 by 250 becomes FULL_BANNER. Anything smaller or oddly shaped
     * ends as BANNER, because both final branches agree.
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
        // Only the listeners are detached; the view itself stays referenced. Both listener fields
        // are assigned at construction, so when a view exists both detach calls run.
        if (this.bannerView != null) {
            if (loadListener != null)
                this.bannerView.removeAdListener(loadListener);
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
        if (bannerView == null) {
            bannerView = new BannerView(context);
        }
        this.listener = customEventBannerListener;
        AdSize bannerSize = calculateAdSize(adSize.getWidth(),adSize.getHeight());
        // s is read as a URL query string, so "publisher=12&adspace=34" gives publisherId "12" and
        // adspaceId "34".
        Uri uri = new Uri.Builder().encodedQuery(s).build();
        String publisherId = uri.getQueryParameter("publisher");
        String adspaceId = uri.getQueryParameter("adspace");
        AdSettings settings = bannerView.getAdSettings();
        // A missing parameter gives null, and Integer.parseInt(null) also throws
        // NumberFormatException. Absent and non-numeric ids therefore both end here with failure
        // code 1, and no load is started.
        try {
            settings.setPublisherId(Integer.parseInt(publisherId));
            settings.setAdspaceId(Integer.parseInt(adspaceId));
        } catch (NumberFormatException e) {
            listener.onAdFailedToLoad(1);
            return;
        }
        // Width, height and dimension come from the fitted standard size, not from the caller's
        // adSize.
        settings.setUserAdSpaceHeight(bannerSize.getHeight());
        settings.setUserAdSpaceWidth(bannerSize.getWidth());
        settings.setAdDimension(adDimensionFromAdSize(bannerSize));
        settings.setAdDimensionStrict(true);
        bannerView.setAdSettings(settings);
        // Both listeners are attached before the load starts, so no result or state callback from
        // this load is missed.
        bannerView.addAdListener(loadListener);
        bannerView.setBannerStateListener(interactionListener);
        bannerView.asyncLoadNewBanner();
    }

    /**
     * Turns the SOMA result into mediation callbacks. NO_ERROR hands over bannerView as the loaded
     * ad, NO_AD_AVAILABLE reports 3, NO_CONNECTION_ERROR reports 2, and every other code reports
     * 1. It returns silently if no request has stored a listener yet.
     */
    private AdListenerInterface loadListener = new AdListenerInterface() {
        @Override
        public void onReceiveAd(AdDownloaderInterface banner, ReceivedBannerInterface receivedBanner) {
            if (listener == null)
                return;
            if (receivedBanner.getErrorCode() == ErrorCode.NO_ERROR)
                listener.onAdLoaded(bannerView);
            else if (receivedBanner.getErrorCode() == ErrorCode.NO_AD_AVAILABLE)
                listener.onAdFailedToLoad(3);
            else if (receivedBanner.getErrorCode() == ErrorCode.NO_CONNECTION_ERROR)
                listener.onAdFailedToLoad(2);
            else {
                listener.onAdFailedToLoad(1);
            }
        }
    };

    /**
     * An opening landing page is reported as a click and then an open, in that order. A close
     * event requires requestBannerAd to have stored a listener first.
     */
    private BannerStateListener interactionListener = new BannerStateListener() {
        @Override
        public void onWillOpenLandingPage(BaseView view) {
            if (listener == null)
                return;
            listener.onAdClicked();
            listener.onAdOpened();
        }

        @Override
        public void onWillCloseLandingPage(BaseView view) {
            listener.onAdClosed();
        }
    };



}
