// Stand-in for the Smaato ad SDK (com.smaato.soma), which no registry serves.
// Plain ad stand-in: it reaches no ad server; every banner load reports that no ad is available.
package com.smaato.soma;

/** Told when a tapped banner opens its landing page, and when that page closes. */
public interface BannerStateListener {
    void onWillOpenLandingPage(BaseView view);

    void onWillCloseLandingPage(BaseView view);
}
