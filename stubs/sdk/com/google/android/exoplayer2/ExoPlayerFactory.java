// Stand-in for ExoPlayer's ExoPlayerFactory (com.google.android.exoplayer2), which the served
// ExoPlayer 2.14.2 no longer has: it hands on to that version's SimpleExoPlayer.Builder.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context, RenderersFactory renderersFactory,
            TrackSelector trackSelector, LoadControl loadControl, AnalyticsCollector analyticsCollector, Looper looper) {
        return new SimpleExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .setAnalyticsCollector(analyticsCollector)
                .setLooper(looper)
                .build();
    }
}
