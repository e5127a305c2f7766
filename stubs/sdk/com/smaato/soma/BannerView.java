// Stand-in for the Smaato ad SDK (com.smaato.soma), which no registry serves.
// Plain ad stand-in: it reaches no ad server; every banner load reports that no ad is available.
package com.smaato.soma;

import android.content.Context;

/** A view that shows banner ads. */
public class BannerView extends BaseView {
    public BannerView(Context context) {
        super(context);
    }
}
