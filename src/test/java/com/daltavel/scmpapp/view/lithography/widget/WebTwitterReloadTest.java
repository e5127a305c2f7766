/*
 * Mounts a Web component for a tweet URL and keeps the ComponentContext that its layoutCallback
 * receives. Through that context the test dispatches WebEvents and state updates as the web view's
 * own callbacks would. AdTracker's private static twitterWidgetsJs field is set by reflection for
 * the run and cleared in finally, so the script does not stay behind for other tests.
 * finishLayouts is called after every dispatch and update, before anything mounted is read. The
 * BrowserView mounted before the error is compared with the one mounted after the Reload tap.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.FrameLayout;

import com.daltavel.scmpapp.ScreenRunKt;
import com.daltavel.scmpapp.common.global.SocialEmbedType;
import com.daltavel.scmpapp.view.customview.BrowserView;
import com.daltavel.scmpapp.view.lithography.event.WebEvent;
import com.facebook.litho.Column;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.ui.AdTracker;
import app.ui.model.AttributeUIModel;

/**
 * A tweet embed in an article: the web view that its reload button builds after a load error
 * gets the tweet's page and bridge again, and the tweet is created in it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebTwitterReloadTest {

    private static final String TWEET = "https://twitter.com/news/status/123";
    private static final String SCRIPT = "window.twttr = {};";

    @Test
    public void reloadAfterAnErrorShowsTheTweetAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentContext c = new ComponentContext(activity);
        List<ComponentContext> binds = new ArrayList<>();
        // needWrapper(false) mounts the web view without its wrapper. Each layout callback appends
        // its context to binds.
        LithoView view = LithoView.create(c, Column.create(c).child(Web.create(c).url(TWEET).needWrapper(false)
                .attributeUIModel(new AttributeUIModel()).subtype(SocialEmbedType.TWITTER)
                .layoutCallback(binds::add)).build());
        activity.setContentView(view);
        ScreenRunKt.finishLayouts();
        // Only the first context is used, so every later event and update goes to this one
        // component.
        ComponentContext web = binds.get(0);

        // The blank page loads, then the tweet script arrives: AdTracker keeps it and its
        // listener (as embedTwitter adds it) stores it in the component.
        Web.onWebEvent(web).dispatchEvent(new WebEvent(WebEvent.WebState.LOADED, TWEET));
        ScreenRunKt.finishLayouts();
        // The field is static, so set is called with a null receiver.
        Field cached = AdTracker.class.getDeclaredField("twitterWidgetsJs");
        cached.setAccessible(true);
        cached.set(null, SCRIPT);
        try {
            // These two calls stand in for the listener: the script goes into the component first,
            // and then the ready flag is set.
            Web.lazyUpdateTwitterJs(web, SCRIPT);
            Web.updateIsTwitterJsReadyAsync(web, true);
            ScreenRunKt.finishLayouts();
            BrowserView first = (BrowserView) frame(view).getChildAt(0);
            // 123 is the status id at the end of TWEET, so this shows the tweet was created in the
            // first web view.
            assertTrue(shadowOf(first).getLastEvaluatedJavascript().contains("createTweet(\"123\""));

            // An error, then a tap on the text "Reload", then a fresh LOADED event replay the
            // recovery path one step at a time, each followed by a layout.
            Web.onWebEvent(web).dispatchEvent(new WebEvent(WebEvent.WebState.ERROR, TWEET));
            ScreenRunKt.finishLayouts();
            ScreenRunKt.tap(view, "Reload");
            ScreenRunKt.finishLayouts();
            Web.onWebEvent(web).dispatchEvent(new WebEvent(WebEvent.WebState.LOADED, TWEET));
            ScreenRunKt.finishLayouts();

            BrowserView reloaded = (BrowserView) frame(view).getChildAt(0);
            // The reload must mount a different BrowserView instance rather than reuse the one
            // that failed.
            assertNotSame(first, reloaded);
            ShadowWebView.LoadDataWithBaseURL page = shadowOf(reloaded).getLastLoadDataWithBaseURL();
            // A missing load becomes a null comparison, so the test fails with an assertion rather
            // than a NullPointerException.
            assertEquals("https://twitter.com/", page == null ? null : page.baseUrl);
            // The bridge is looked up by the name "TWITTER_JS_NAME" as a literal string.
            assertTrue(shadowOf(reloaded).getJavascriptInterface("TWITTER_JS_NAME") != null);
            // The message argument is the last evaluated script, so a failure shows what actually
            // ran.
            assertTrue(String.valueOf(shadowOf(reloaded).getLastEvaluatedJavascript()),
                    String.valueOf(shadowOf(reloaded).getLastEvaluatedJavascript()).contains("createTweet(\"123\""));
        } finally {
            // This runs even when an assertion fails, so the static cache is always cleared.
            cached.set(null, null);
        }
    }

    private static FrameLayout frame(LithoView view) {
        for (int i = 0; i < view.getMountItemCount(); i++) {
            Object content = view.getMountItemAt(i).getContent();
            // A nested LithoView is skipped, and the first other FrameLayout on the root is taken
            // as the frame that holds the BrowserView.
            if (content instanceof FrameLayout && !(content instanceof LithoView)) return (FrameLayout) content;
        }
        throw new AssertionError("No web view frame mounted");
    }
}
