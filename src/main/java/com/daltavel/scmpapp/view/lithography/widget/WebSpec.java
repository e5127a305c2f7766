/*
 * Hosts a BrowserView inside a FrameLayout as a Litho mount component, for a plain web page or an
 * Instagram, Twitter or TikTok embed. The webState state drives onBind. INIT and RELOAD show a
 * loading placeholder, start a new browser loading and store it lazily in webView. A WebEvent then
 * moves the state to LOADED or ERROR, and the next bind either swaps the browser into the layout
 * or shows a reload control that sets RELOAD. Twitter runs in two steps: embedTwitter loads a
 * blank page and waits for a script from AdTracker, then a LOADED bind calls loadTwitter, whose
 * height callback updates twitterHeight and so the measured height.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentLayout;
import com.facebook.litho.LithoView;
import com.facebook.litho.Size;
import com.facebook.litho.SizeSpec;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.MountSpec;
import com.facebook.litho.annotations.OnBind;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateMountContent;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnMeasure;
import com.facebook.litho.annotations.OnUnbind;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.daltavel.scmpapp.common.global.SocialEmbedType;
import com.daltavel.scmpapp.network.api.InstagramService;
import com.daltavel.scmpapp.network.api.TiktokService;
import com.daltavel.scmpapp.view.customview.BrowserView;
import com.daltavel.scmpapp.view.lithography.component.LoadingNode;
import com.daltavel.scmpapp.view.lithography.component.WebViewReload;
import com.daltavel.scmpapp.view.lithography.event.WebEvent;

import app.date.AppContextUtils;
import app.article.listener.ButtonClickListener;
import app.article.listener.LayoutCallback;
import app.ui.model.AttributeUIModel;
import app.ui.model.InstagramUIModel;
import app.ui.model.TiktokUIModel;
import app.ui.AdTracker;
import app.ui.ResourceUtilsKt;
import app.webview.TwitterHeightBridge;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.Unit;

@MountSpec(hasChildLithoViews = true)
public class WebSpec {

    /**
     * Used when no content type is given; it is passed straight to each new BrowserView.
     */
    @PropDefault
    static final BrowserView.ContentType contentType = BrowserView.ContentType.UNSPECIFIED;

    /**
     * With UNKNOWN, onMeasure and onBind take their generic branches.
     */
    @PropDefault
    static final SocialEmbedType subtype = SocialEmbedType.UNKNOWN;
    /**
     * Matched as a substring of the loaded URL in onWebEvent, not as an exact host.
     */
    private static final String SCMP_DATA_WRAPPER = "datawrapper.dwcdn.net";
    private static final String INSTAGRAM_DOMAIN = "https://www.instagram.com";
    private static final String INSTAGRAM_GRAPH_DOMAIN = "https://graph.facebook.com/";
    /**
     * Sent as the referer only for generic URL loads, not for the social embeds.
     */
    private static final String SCMP_REFERER_DOMAIN = "https://www.daltavel.com";
    private static final String TIKTOK_DOMAIN = "https://www.tiktok.com/";
    /**
     * Base URL for the blank Twitter page, so the tweet script runs under that origin.
     */
    private static final String TWITTER_DOMAIN = "https://twitter.com/";

    /**
     * Width always takes the full spec size. Height depends on the subtype: Instagram uses the
     * ratio height but at least the default, Twitter uses the reported tweet height, TikTok uses a
     * fixed height, and anything else uses the ratio height.
     */
    @OnMeasure
    static void onMeasure(
        ComponentContext context,
        ComponentLayout layout,
        int widthSpec,
        int heightSpec,
        Size size,
        @Prop(optional = true) AttributeUIModel attributeUIModel,
        @Prop(optional = true) SocialEmbedType subtype,
        @State int twitterHeight
    ) {
        int maxWidthDp = SizeSpec.getSize(widthSpec);
        size.width = maxWidthDp;

        // The screen height is turned into dp so that it matches the units resolveHeight works in.
        float appScreenHeight = ResourceUtilsKt.pxToDp(AppContextUtils.getScreenHeight(context.getApplicationContext()));
        float heightDp = attributeUIModel.resolveHeight(appScreenHeight);
        // Caps the height at one screen, so an embed never asks to be taller than the display.
        float height = Math.min(heightDp, appScreenHeight);
        float widthDp = attributeUIModel.resolveWidth(ResourceUtilsKt.pxToDpInt(maxWidthDp));
        // Example: a resolved height of 300dp and a resolved width of 400dp give a ratio of 0.75,
        // so a width spec of 1080px yields imageHeightPx 810.
        float aspectRatio = height / widthDp;
        int imageHeightPx = (int) (size.width * aspectRatio);
        // The fallback height is in dp and is converted to pixels before it is compared with the
        // pixel heights.
        int defaultHeightPx = ResourceUtilsKt.dpToPx(attributeUIModel.getDefaultHeight());
        if (subtype == SocialEmbedType.INSTAGRAM) {
            size.height = Math.max(imageHeightPx, defaultHeightPx);
        } else if (subtype == SocialEmbedType.TWITTER) {
            // It is possible that twitterHeight is 0 at first
            size.height = twitterHeight > 0 ? ResourceUtilsKt.dpToPxInt(twitterHeight + 20) : defaultHeightPx;
        } else if (subtype == SocialEmbedType.TIKTOK) {
            // A fixed 700dp, since the TikTok HTML reports no height back to this component.
            size.height = ResourceUtilsKt.dpToPxInt(700);
        } else {
            size.height = imageHeightPx;
        }

        ResourceUtilsKt.dpToPxInt(twitterHeight);
    }

    @OnUpdateState
    static void updateWebViewState(StateValue<WebEvent.WebState> webState, @Param WebEvent.WebState state) {
        webState.set(state);
    }

    @OnUpdateState
    static void updateTwitterHeight(StateValue<Integer> twitterHeight, @Param Integer height) {
        twitterHeight.set(height);
    }

    @OnUpdateState
    static void updateTwitterEmbed(StateValue<String> twitterJs, @Param String twEmbet) {
        twitterJs.set(twEmbet);
    }

    @OnUpdateState
    static void updateIsTwitterJsReady(StateValue<Boolean> isTwitterJsReady, @Param Boolean twitterJsReady) {
        isTwitterJsReady.set(twitterJsReady);
    }

    /**
     * Only webState and twitterLoaded get initial values here; the other state fields keep their
     * default values.
     */
    @OnCreateInitialState
    static void onCreateInitialState(
        ComponentContext c,
        StateValue<WebEvent.WebState> webState,
        StateValue<Boolean> twitterLoaded
    ) {
        webState.set(WebEvent.WebState.INIT);
        twitterLoaded.set(false);
    }

    @OnBind
    static void onBind(
        ComponentContext c,
        FrameLayout layout,
        @Prop(optional = true) BrowserView.ContentType contentType,
        @Prop(optional = true) ButtonClickListener onButtonClick,
        @Prop(optional = true) LayoutCallback layoutCallback,
        @Prop(optional = true) SocialEmbedType subtype,
        @Prop String url,
        @Prop boolean needWrapper,
        @State WebEvent.WebState webState,
        @State(canUpdateLazily = true) BrowserView webView,
        @State(canUpdateLazily = true) String twitterJs,
        @State(canUpdateLazily = true) Boolean twitterLoaded,
        @State boolean isTwitterJsReady
    ) {
        // Each bind rebuilds the children for the current state, so state updates that re-render
        // change what the FrameLayout shows.
        switch (webState) {
            case INIT:
            case RELOAD:
                // Clears the previous browser or reload control so the loading placeholder is the
                // only child.
                layout.removeAllViews();
                // create child view
                Component component = LoadingNode.create(c).build();
                LithoView lithoView = LithoView.create(c, component);
                layout.addView(lithoView);
                // A new browser is made on every INIT or RELOAD; the lazy update below replaces
                // the one stored in state.
                BrowserView container = new BrowserView(c, contentType, null);
                container.setDescendantFocusability(393216);
                // The Instagram host check comes before the subtype, so an Instagram URL goes
                // through getIGData whatever subtype is set.
                if (getIsInstagram(url)) {
                    getIGData(c, url, (int) AppContextUtils.getScreenWidth(c.getApplicationContext()), container);
                } else if (SocialEmbedType.TWITTER == subtype) {
                    // Once the tweet script is ready, the blank page and the bridge are set up
                    // again here only for a reload, which also lets the tweet be created again.
                    if (!isTwitterJsReady || WebEvent.WebState.RELOAD == webState) {
                        // Resetting the flag lets the LOADED bind create the tweet again after a
                        // reload.
                        Web.lazyUpdateTwitterLoaded(c, false);
                        embedTwitter(c, url, (int) AppContextUtils.getScreenWidth(c.getApplicationContext()), container, isTwitterJsReady);
                    }
                } else if (SocialEmbedType.TIKTOK == subtype) {
                    getTiktok(c, url, container);
                } else {
                    container.loadUrlWithReferer(url, needWrapper, SCMP_REFERER_DOMAIN);
                }
                // A lazy update stores the browser without re-rendering, so only the placeholder
                // is visible until a LOADED event re-binds.
                Web.lazyUpdateWebView(c, container);
                if (BrowserView.ContentType.SCMP_COMMENT == contentType) {
                    removeCloseBtnFromCommentPage(container);
                }
                break;
            // If no browser is stored, this case falls to the break and only the layout callback
            // runs.
            case LOADED:
                if (webView != null) {
                    layout.removeAllViews();
                    // An Android view can have just one parent, so the browser is detached from
                    // any earlier host before it is added here.
                    if (webView.getParent() != null) {
                        ((ViewGroup) webView.getParent()).removeView(webView);
                    }
                    layout.addView(webView);
                    if (BrowserView.ContentType.SCMP_COMMENT == contentType) {
                        removeCloseBtnFromCommentPage(webView);
                    }

                    if (SocialEmbedType.TWITTER == subtype) {
                        // The tweet is created once per page load, because loadTwitter sets
                        // twitterLoaded to true before it evaluates the script.
                        if (isTwitterJsReady && !twitterLoaded) {
                            loadTwitter(c, url, (int) AppContextUtils.getScreenWidth(c.getApplicationContext()), webView, twitterJs);
                        }
                    }
                    // Returning here skips the layout callback for a shown browser.
                    return;
                }
                break;
            case ERROR:
                layout.removeAllViews();
                if (webView.getParent() != null) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                // The reload control sets RELOAD asynchronously, and that state re-runs the INIT
                // path with a new browser.
                layout.addView(
                    LithoView.create(
                        c,
                        WebViewReload
                            .create(c)
                            .listener(() -> Web.updateWebViewStateAsync(c, WebEvent.WebState.RELOAD))
                            .build()
                    )
                );
                break;
            case CLOSED:
                if (onButtonClick != null) {
                    onButtonClick.onButtonClick();
                }
                break;
        }

        // Runs after INIT, RELOAD, ERROR and CLOSED, and after LOADED when no browser is stored.
        if (layoutCallback != null) {
            layoutCallback.onCreateLayout(c);
        }
    }

    /**
     * Loading is stopped only while the page is unfinished, so a LOADED browser keeps its content
     * when it is bound again.
     */
    @OnUnbind
    static void onUnbind(
        ComponentContext c,
        FrameLayout layout,
        @State WebEvent.WebState webState,
        @State(canUpdateLazily = true) BrowserView webView
    ) {
        if (webState != WebEvent.WebState.LOADED) {
            if (webView != null) webView.stopLoading();
        }
    }

    @OnEvent(WebEvent.class)
    static void onWebEvent(ComponentContext c, @State(canUpdateLazily = true) BrowserView webView, @FromEvent WebEvent.WebState state, @FromEvent String url) {
        // A load counts as success only once AdTracker is initialized; otherwise it is turned into
        // ERROR and the LOADED state is never set.
        if (state == WebEvent.WebState.LOADED) {
            if (!AdTracker.INSTANCE.isInitialized()) {
                Web.updateWebViewStateAsync(c, WebEvent.WebState.ERROR);
                return;
            }
            // Only data-wrapper chart pages get the script that shifts the chart element by a left
            // margin.
            if (url != null && url.contains(SCMP_DATA_WRAPPER) && webView != null) {
                webView.loadUrl(
                    "javascript:(function() {parent.appendChild(document.getElementsByClassName(\"dw-chart\")[0].style.marginLeft = '5%')})()"
                );
            }
        }
        // Every other state, and LOADED after the checks, is passed on as an async state update
        // that re-binds.
        Web.updateWebViewStateAsync(c, state);
    }

    @OnCreateMountContent
    static FrameLayout onCreateMountContent(Context context) {
        // A plain FrameLayout is the mount content; onBind adds and removes all of its children.
        return new FrameLayout(context);
    }

    private static void embedTwitter(
        final ComponentContext c,
        final String url,
        final int contentWidth,
        final BrowserView w,
        final boolean isTwitterJsReady
    ) {
        // Each height the page reports becomes an async state update, which re-runs onMeasure with
        // the new twitterHeight.
        w.addJavascriptInterface(new TwitterHeightBridge(twitterHeight -> {
            Web.updateTwitterHeightAsync(c, twitterHeight);
            return Unit.INSTANCE;
        }), "TWITTER_JS_NAME");

        String htmlString = "<html><head>" +
            "<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>" +
            "</head><body>" +
            "<div id='wrapper'></div>" +
            "</body></html>";

        w.loadDataWithBaseURL(TWITTER_DOMAIN, htmlString, "text/html", "utf-8", "");
        // The tweet id is the last path segment: for example, a URL ending in /status/123 gives
        // 123.
        final String tweetId = Uri.parse(url).getLastPathSegment();
        // Without a last path segment no listener is added, so the tweet is never created. A
        // script that is ready is already in twitterJs, and its listener would update state in bind.
        if (tweetId == null || isTwitterJsReady) return;

        // When AdTracker supplies the script, it is stored lazily and the ready flag is set
        // asynchronously; that re-render lets a LOADED bind call loadTwitter.
        AdTracker.INSTANCE.addUrlListener(jsUrl -> {
            Web.lazyUpdateTwitterJs(c, jsUrl);
            Web.updateIsTwitterJsReadyAsync(c, true);

            return Unit.INSTANCE;
        });
    }

    private static boolean getIsInstagram(String url) {
        Uri uri = Uri.parse(url);
        return url != null && uri.getHost() != null && uri.getHost().contains("instagram.com");
    }

    private static void loadTwitter(final ComponentContext c, final String url, final int contentWidth, final BrowserView w, final String embed) {
        String tweetId = Uri.parse(url).getLastPathSegment();
        if (tweetId == null) return;

        // Order matters: the script is evaluated, then widgets.load, then the tweet is created.
        // Its promise reports offsetHeight through the bridge, which updates twitterHeight and
        // re-measures.
        w.evaluateJavascript(embed, null);
        w.evaluateJavascript("twttr.widgets.load();", null);

        // For tweet id 123 this builds createTweet("123", wrapper div, center align), and its
        // then-callback passes the element's offsetHeight to the bridge registered in
        // embedTwitter.
        String evaluateJs = String.format("twttr.widgets.createTweet(\"%s\", document.getElementById('wrapper'), { align: 'center' })" +
            ".then(el => { %s });",
            tweetId,
            String.format("%s.updateTwitterHeight(el.offsetHeight);", "TWITTER_JS_NAME")
        );

        // The flag is set before evaluation, so a re-bind caused by the height update does not
        // create the tweet a second time.
        Web.lazyUpdateTwitterLoaded(c, true);
        w.evaluateJavascript(evaluateJs, null);
    }

    /**
     * Derives a Retrofit client from the shared builder with the Graph base URL and asks for embed
     * HTML at the given width. On success the HTML is loaded under the Instagram domain, and any
     * failure sets ERROR.
     */
    private static void getIGData(final ComponentContext c, String url, int contentWidth, final BrowserView container) {
        InstagramService api = AdTracker.INSTANCE.getRetrofitBuilder()
           .newBuilder()
           .baseUrl(INSTAGRAM_GRAPH_DOMAIN)
           .build()
           .create(InstagramService.class);
        Call<InstagramUIModel> call = api.embededCode(url, contentWidth, "YOUR_INSTAGRAM_ACCESS_TOKEN");
        call.enqueue(new Callback<InstagramUIModel>() {
            @Override
            public void onResponse(Call<InstagramUIModel> call, Response<InstagramUIModel> response) {
                // Retrofit leaves the body null on HTTP error codes, so those responses also end
                // in ERROR.
                if (response.body() != null) {
                    container.loadDataWithBaseURL(INSTAGRAM_DOMAIN,
                        response.body().getHtml(),"text/html","utf-8","");
                } else {
                    Web.updateWebViewStateAsync(c, WebEvent.WebState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<InstagramUIModel> call, Throwable t) {
                Web.updateWebViewStateAsync(c, WebEvent.WebState.ERROR);
            }
        });
    }

    /**
     * Works like getIGData against the TikTok endpoint, but it also treats a body without HTML as
     * an error, so only real markup is loaded.
     */
    private static void getTiktok(final ComponentContext c, String url, final BrowserView container) {
        TiktokService api = AdTracker.INSTANCE.getRetrofitBuilder()
            .newBuilder()
            .baseUrl(TIKTOK_DOMAIN)
            .build()
            .create(TiktokService.class);
        Call<TiktokUIModel> call = api.embededCode(url);
        call.enqueue(new Callback<TiktokUIModel>() {
            @Override
            public void onResponse(Call<TiktokUIModel> call, Response<TiktokUIModel> response) {
                if (response.body() != null && response.body().getHtml() != null) {
                    container.loadDataWithBaseURL(TIKTOK_DOMAIN,
                            response.body().getHtml(),"text/html","utf-8","");
                } else {
                    Web.updateWebViewStateAsync(c, WebEvent.WebState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<TiktokUIModel> call, Throwable t) {
                Web.updateWebViewStateAsync(c, WebEvent.WebState.ERROR);
            }
        });
    }

    private static void removeCloseBtnFromCommentPage(final BrowserView container) {
    }
}
