// Stand-in for the Smaato ad SDK (com.smaato.soma), which no registry serves.
// Plain ad stand-in: it reaches no ad server; every banner load reports that no ad is available.
package com.smaato.soma;

import android.content.Context;
import android.widget.FrameLayout;

/** A view that shows Smaato ads: it loads one when asked and tells its listeners how that went. */
public class BaseView extends FrameLayout implements AdDownloaderInterface {
    private final java.util.List<AdListenerInterface> adListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private AdSettings adSettings = new AdSettings();
    private BannerStateListener bannerStateListener;

    public BaseView(Context context) {
        super(context);
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public void setAdSettings(AdSettings adSettings) {
        this.adSettings = adSettings;
    }

    @Override
    public void addAdListener(AdListenerInterface listener) {
        adListeners.add(listener);
    }

    @Override
    public void removeAdListener(AdListenerInterface listener) {
        adListeners.remove(listener);
    }

    public void setBannerStateListener(BannerStateListener bannerStateListener) {
        this.bannerStateListener = bannerStateListener;
    }

    /** Asks for a new ad: none is available, so no banner ever shows and no landing page opens. */
    public void asyncLoadNewBanner() {
        ReceivedBannerInterface noAd = () -> ErrorCode.NO_AD_AVAILABLE;
        post(() -> {
            for (AdListenerInterface listener : adListeners) {
                listener.onReceiveAd(this, noAd);
            }
        });
    }
}
