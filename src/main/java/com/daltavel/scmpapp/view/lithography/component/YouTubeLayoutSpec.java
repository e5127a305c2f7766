/*
 * Renders a YouTube video as a Litho layout spec in one of two forms: an inline player, or, for
 * header videos, a tappable cover image that reveals an inline player laid over it once clicked.
 * State created once in onCreateInitialState holds the title, a Handle that the inline player is
 * built with and that every YouTubeInlinePlayer trigger call targets, a control toggle, the header
 * reveal flag and a CompositeDisposable. onAttached subscribes to the model's load and play-toggle
 * streams and puts both subscriptions in that bag, and onDetached clears it, so the subscriptions
 * exist only while the component is attached. Visibility events drive the play, pause, floating
 * and visible triggers through the shared handle. A visible event that finds no title fetches one
 * over the network, and the async state update that stores it re-runs onCreateLayout.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.Layout;

import com.facebook.litho.Border;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.FullImpressionVisibleEvent;
import com.facebook.litho.Handle;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.UnfocusedVisibleEvent;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnAttached;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnCreateTreeProp;
import com.facebook.litho.annotations.OnDetached;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.gson.JsonObject;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.network.api.YouTubeService;
import com.daltavel.scmpapp.view.lithography.widget.YouTubeInlinePlayer;

import app.article.listener.YouTubeEventListener;
import app.date.RxExtensionsKt;
import app.metrics.ColorStateProvider;
import app.metrics.TagTheme;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import io.reactivex.disposables.CompositeDisposable;
import app.ui.AdTracker;
import app.ui.TypefaceKt;
import app.ui.model.VideoPlayerState;
import app.ui.model.VideoUIModel;
import utils.DisposableUtils;

import java.util.concurrent.TimeUnit;

@LayoutSpec
public class YouTubeLayoutSpec {

    /**
     * Used when the caller omits showVideoTitle, so by default neither the title row nor the
     * network title lookup happens.
     */
    @PropDefault
    static final boolean showVideoTitle = false;
    /**
     * Used when no theme is passed; createInlinePlayer reads its text color for the video icon
     * only in the plus and style-article layouts.
     */
    @PropDefault
    static final ColorStateProvider colorTheme = new TagTheme.TagThemeBase();

    /**
     * Runs once per component instance before the first layout; the values set here persist across
     * re-layouts until an update method below replaces them.
     */
    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext c,
            @Prop VideoUIModel videoUIModel,
            StateValue<String> videoTitle,
            StateValue<Handle> videoHandle,
            StateValue<Boolean> showControl,
            StateValue<CompositeDisposable> disposeBag,
            StateValue<Boolean> showHeaderInlineVideo) {

        // The title starts from the model and may be null or empty, in which case
        // onComponentVisible fetches it when titles are shown.
        videoTitle.set(videoUIModel.getVideoTitle());
        // One handle per instance: the inline player is built with it, and every trigger call
        // below reaches that same player through it.
        videoHandle.set(new Handle());
        // Starts false, so the first visible event flips it to true through updateToggle.
        showControl.set(false);
        // The bag is created here, not on attach, so onDetached always has a bag to clear.
        disposeBag.set(new CompositeDisposable());
        // Header videos start as the cover image; onHeaderVideoClick is the only code here that
        // sets this to true, and nothing here sets it back.
        showHeaderInlineVideo.set(false);
    }

    /**
     * Runs on each attach, so the subscriptions are renewed after every detach. Debounce keeps
     * only the last event of a burst: three load requests 40 ms apart give one load, 100 ms after
     * the third. For toggles, the playing check happens in map before the debounce, so the value
     * used is the one read when the last toggle in the burst arrived. The error handlers only read
     * the message, so an error ends that stream with nothing else done.
     */
    @OnAttached
    static void onAttached(
            ComponentContext c,
            @Prop VideoUIModel videoUIModel,
            @State Handle videoHandle,
            @State CompositeDisposable disposeBag) {

        // Each load request reloads the model's video id into the same player through the shared handle.
        DisposableUtils.addTo(RxExtensionsKt.newThreadToUi(videoUIModel.getPlayback().getLoadVideoPR().filter(x -> videoUIModel.getVideoId() != null).map(x -> videoUIModel.getVideoId()).debounce(100, TimeUnit.MILLISECONDS))
                .subscribe(
                        _videoId -> YouTubeInlinePlayer.loadYouTubeID(c, videoHandle, _videoId),
                        t -> t.getLocalizedMessage()
                ), disposeBag);

        // Each toggle plays a video that is not playing and pauses one that is.
        DisposableUtils.addTo(RxExtensionsKt.newThreadToUi(videoUIModel.getPlayback().getTogglePlayPR().map(x -> videoUIModel.getPlayback().getState() != VideoPlayerState.PLAYING).debounce(100, TimeUnit.MILLISECONDS))
                .subscribe(
                        _isPlay -> YouTubeInlinePlayer.triggerYouTubeEvent(c, videoHandle, _isPlay),
                        t -> t.getLocalizedMessage()
                ), disposeBag);
    }

    @OnDetached
    static void onDetached(
            ComponentContext c,
            @Prop VideoUIModel videoUIModel,
            @State CompositeDisposable disposeBag) {

        // clear, unlike dispose, leaves the CompositeDisposable usable, so the next onAttached can
        // add new subscriptions to the same bag.
        disposeBag.clear();
    }

    /**
     * Chooses one of three trees: a plain inline player for non-header videos; for a header video
     * not yet clicked, the cover image alone; after the click, the blurred cover with the inline
     * player absolutely positioned on top. Header roots span full width at ratio 1.7772512 for
     * article style, otherwise 3/2 = 1.5.
     */
    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop VideoUIModel videoUIModel,
            @Prop(optional = true) ColorStateProvider colorTheme,
            @Prop(optional = true) boolean showVideoTitle,
            @State boolean showHeaderInlineVideo,
            @State Handle videoHandle,
            @State String videoTitle) {

        // [i]: Root Row
        Row.Builder root = Row.create(c);

        // [i]: Header Player
        Component.Builder headerPlayer = YouTubeLayoutSpec.createHeaderPlayer(c, videoUIModel, videoTitle, showHeaderInlineVideo)
                .visibleHandler(YouTubeLayout.onComponentVisible(c));

        // Both builders are created on every layout pass, but only the ones the branch below picks
        // are added as children.
        Component.Builder inlinePlayer = YouTubeLayoutSpec.createInlinePlayer(c, videoUIModel, videoTitle, colorTheme, videoHandle, showVideoTitle);
        if(!videoUIModel.isHeaderVideo()) {
            root.child(inlinePlayer);
        } else {
            // [i]: Header
            if (videoUIModel.isHeaderVideo() && !showHeaderInlineVideo) {
                root
                        .widthPercent(100)
                        .aspectRatio(videoUIModel.isStyleArticle() ? 1.7772512f : 3 / 2f)
                        .child(headerPlayer);
            } else {
                // Inside this branch isHeaderVideo is true, so the overlay's top offset always
                // comes out as 0; the overlay's ratio comes from getRatio, not from the header
                // ratio.
                root
                        .widthPercent(100)
                        .aspectRatio(videoUIModel.isStyleArticle() ? 1.7772512f : 3 / 2f)
                        .child(headerPlayer)
                        .child(
                                Row.create(c)
                                        .positionType(YogaPositionType.ABSOLUTE)
                                        .positionDip(YogaEdge.TOP, videoUIModel.isStyleArticle() || videoUIModel.isHeaderVideo() ? 0 : 100)
                                        .positionDip(YogaEdge.LEFT, 0)
                                        .widthPercent(100)
                                        .backgroundRes(R.color.light_gold)
                                        .aspectRatio(videoUIModel.getRatio())
                                        .child(inlinePlayer)
                        );
            }
        }

        return root.build();
    }

    /**
     * Builds the clickable cover: a full-width row whose click runs onHeaderVideoClick, holding
     * the cover image and, until that click, a bottom-anchored play icon with duration and title.
     * The ratio is 1.7772512 for article style, 1.781915 for the plus layout and 1.5 otherwise;
     * article style wins when both flags are set.
     */
    private static Component.Builder createHeaderPlayer(ComponentContext c, VideoUIModel videoUIModel, String videoTitle, boolean showHeaderInlineVideo) {
        Row.Builder videoImageComponent = Row.create(c)
                .widthPercent(100)
                .aspectRatio(videoUIModel.isStyleArticle() ? 1.7772512f : videoUIModel.isForPlusLayout() ? 1.781915f : 3 / 2f)
                .clickHandler(YouTubeLayout.onHeaderVideoClick(c));

        // Article style centers the info column and shows no duration; every other style starts
        // the column with a single-line duration text.
        Column.Builder videoInfoComponent = Column.create(c);
        if(videoUIModel.isStyleArticle()) {
            videoInfoComponent
                    .justifyContent(YogaJustify.CENTER);
        } else {
            videoInfoComponent
                    .child(
                            Text.create(c)
                                    .textColorRes(R.color.marigold)
                                    .isSingleLine(true)
                                    .maxLines(1)
                                    .text(videoUIModel.getDurationString())
                                    .textSizeRes(R.dimen.node_header_video_duration_size)
                                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_regular))
                    );
        }

        // The title text is skipped for a null or empty title, which is the case until a fetch
        // completes when the model had none.
        if (videoTitle != null && !videoTitle.isEmpty()) {
            videoInfoComponent
                    .child(
                            Text.create(c)
                                    .text(videoTitle)
                                    .isSingleLine(false)
                                    .textColorRes(R.color.pure_white)
                                    .textSizeRes(R.dimen.node_header_video_title_size)
                                    .typeface(TypefaceKt.loadComponentTypeface(c, videoUIModel.isStyleArticle() ? R.font.barlow_regular : R.font.merriweather_bold))
                    );
        }

        // The image uses the video image url with the fallback url as its low-quality source, and
        // is blurred once the inline player is revealed, since the image then sits behind the
        // overlay.
        videoImageComponent.child(
                Img.create(c)
                        .url(videoUIModel.getVideoImageUrl())
                        .urlLq(videoUIModel.getVideoFallbackImageUrl())
                        .widthPercent(100)
                        .aspectRatio(videoUIModel.isStyleArticle() ? 1.7772512f : videoUIModel.isForPlusLayout() ? 1.781915f : 3 / 2f)
                        .placeholderColorRes(R.color.pale)
                        .foregroundRes(R.color.solid_black_alpha80)
                        .blurStyle(showHeaderInlineVideo)
        );

        // The icon and info row is added only before the reveal; afterwards the header row holds
        // just the blurred image.
        if(!showHeaderInlineVideo) {
            videoImageComponent
                    .child(
                            Row.create(c)
                                    .widthPercent(100)
                                    .alignSelf(YogaAlign.FLEX_END)
                                    .positionType(YogaPositionType.ABSOLUTE)
                                    .positionRes(YogaEdge.BOTTOM, R.dimen.node_header_video_container_bottom_margin)
                                    .paddingRes(YogaEdge.HORIZONTAL, R.dimen.node_header_video_play_icon_padding_horizontal)
                                    .child(
                                            Image.create(c)
                                                    .drawableRes(videoUIModel.isStyleArticle() ? R.drawable.ic_style_header_video_play_icon : R.drawable.ic_header_video_play_icon)
                                                    .marginRes(YogaEdge.TOP, R.dimen.zero_margin)
                                                    .marginRes(YogaEdge.END, R.dimen.node_header_video_play_icon_margin_end)
                                                    .minWidthRes(R.dimen.node_header_video_play_icon_size)
                                                    .minHeightRes(R.dimen.node_header_video_play_icon_size)
                                    )
                                    .child(videoInfoComponent)
                    );
        }

        return videoImageComponent;
    }


    /**
     * Builds the inline player column, optionally adds a title row beneath it, and sets the
     * column's vertical margins from the model.
     */
    private static Component.Builder createInlinePlayer(
            ComponentContext c,
            VideoUIModel videoUIModel,
            String videoTitle,
            ColorStateProvider colorTheme,
            Handle videoHandle,
            boolean showVideoTitle) {
        // Smart embeds use the entity id as key and others the video id; both the column and the
        // player get this key, so Litho can match them to the same instances when the tree is
        // rebuilt, for example after a title arrives.
        String key = videoUIModel.isSmartEmbed() ? videoUIModel.getEntityId() : videoUIModel.getVideoId();

        final boolean isStyleArticle = videoUIModel.isStyleArticle();
        final boolean isForPlusLayout = videoUIModel.isForPlusLayout();

        Column.Builder videoComponent = Column.create(c)
                .key(key)
                .child(
                        YouTubeInlinePlayer.create(c)
                                .handle(videoHandle)
                                .key(key)
                                .videoUIModel(videoUIModel)
                                .colorProvider(colorTheme)
                                .fullImpressionHandler(YouTubeLayout.onFullImpression(c))
                                .unfocusedHandler(YouTubeLayout.onComponentUnfocused(c))
                                .invisibleHandler(YouTubeLayout.onComponentInvisible(c))
                                .visibleHandler(YouTubeLayout.onComponentVisible(c))
                                .build()
                );

        // Needs both the showVideoTitle prop and a non-empty title; with the prop on and no title,
        // onComponentVisible fetches one and the row appears on the next layout.
        if (showVideoTitle && (videoTitle != null && !videoTitle.isEmpty())) {
            videoComponent
                    .child(
                            Row.create(c)
                                    .marginRes(YogaEdge.TOP, R.dimen.article_video_top_margin)
                                    .marginRes(YogaEdge.HORIZONTAL, isStyleArticle ? R.dimen.article_video_left_margin : R.dimen.zero_margin)
                                    .child(
                                            Text.create(c)
                                                    .textRes(R.string.icon_video)
                                                    .textAlignment(Layout.Alignment.ALIGN_CENTER)
                                                    .paddingRes(YogaEdge.TOP, isForPlusLayout ? R.dimen.plus_article_video_title_icon_padding : R.dimen.article_video_title_icon_padding)
                                                    .marginRes(YogaEdge.RIGHT, R.dimen.article_video_icon_margin)
                                                    .textColorRes(!isStyleArticle && !isForPlusLayout ? R.color.solid_black : colorTheme.getTextColor())
                                                    .textSizeRes(isForPlusLayout ? R.dimen.plus_article_video_title_icon_size : R.dimen.article_video_title_icon_size)
                                                    .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                                    )
                                    .child(
                                            Text.create(c)
                                                    .text(videoTitle)
                                                    .textColorRes(!isStyleArticle && !isForPlusLayout ? R.color.solid_black : R.color.style_article_image_caption_text_color)
                                                    .textSizeRes(R.dimen.article_video_title_size)
                                                    .typeface(TypefaceKt.loadComponentTypeface(c, isStyleArticle ? R.font.playfair_display_italic_variable_font_wght : R.font.roboto_regular))
                                    )
                    );

            // Only the plain layout, neither plus nor style article, gets the bottom padding and
            // the black separator border under the title.
            if(!isForPlusLayout && !isStyleArticle) {
                videoComponent
                        .paddingRes(YogaEdge.BOTTOM, R.dimen.article_video_title_bottom_padding)
                        .border(
                                Border.create(c)
                                        .colorRes(YogaEdge.BOTTOM, R.color.black)
                                        .widthRes(YogaEdge.BOTTOM, R.dimen.table_separator_height)
                                        .build());
            }
        }

        // The top margin is getPosition in dip, or 0 when it is null, and the bottom margin is
        // getCount in dip; position 12 and count 8 give 12 dip above and 8 below.
        videoComponent
                .marginDip(YogaEdge.TOP, videoUIModel.getPosition() != null ? videoUIModel.getPosition() : 0)
                .marginDip(YogaEdge.BOTTOM, videoUIModel.getCount());

        return videoComponent;
    }

    /**
     * A listener passed as a prop takes priority over the one inherited through the tree. Autoplay
     * needs a non-null listener whose shouldAutoPlay returns true and a model that is not a video
     * rail.
     */
    @OnEvent(FullImpressionVisibleEvent.class)
    static void onFullImpression(
            ComponentContext c,
            @Prop VideoUIModel videoUIModel,
            @TreeProp YouTubeEventListener treeYouTubeEventListener,
            @Prop(optional = true) YouTubeEventListener youTubeEventListener,
            @State Handle videoHandle) {

        YouTubeEventListener eventListener = youTubeEventListener != null ? youTubeEventListener : treeYouTubeEventListener;
        if (eventListener != null && eventListener.shouldAutoPlay(c.getAndroidContext()) && !videoUIModel.isVideoRail()) {
            YouTubeInlinePlayer.triggerYouTubeEvent(c, videoHandle, true);
        }
    }

    /**
     * Pauses only rail videos when they lose focus, and never while the video is full screen.
     */
    @OnEvent(UnfocusedVisibleEvent.class)
    static void onComponentUnfocused(
            ComponentContext c,
            @Prop VideoUIModel videoUIModel,
            @State Handle videoHandle) {

        if (videoUIModel.isVideoRail() && !videoUIModel.isFullScreen()) {
            YouTubeInlinePlayer.triggerYouTubeEvent(c, videoHandle, false);
        }
    }

    /**
     * Going off screen marks the player as not visible and floating, then pauses it unless it is
     * full screen.
     */
    @OnEvent(InvisibleEvent.class)
    static void onComponentInvisible(
            ComponentContext c,
            @Prop VideoUIModel videoUIModel,
            @State Handle videoHandle) {

        YouTubeInlinePlayer.triggerYouTubeVisible(c, videoHandle, false);
        YouTubeInlinePlayer.triggerYouTubeFloating(c, videoHandle, true);

        if (!videoUIModel.isFullScreen()) {
            YouTubeInlinePlayer.triggerYouTubeEvent(c, videoHandle, false);
        }
    }

    /**
     * Also fires for the header cover, which gets this handler in onCreateLayout. Each visible
     * event inverts showControl through an async update, so starting from false it alternates
     * true, false, true across successive visibilities. It then clears floating, requests the
     * title if titles are shown but none is known yet, and marks the player visible.
     */
    @OnEvent(VisibleEvent.class)
    static void onComponentVisible(
            ComponentContext c,
            @Prop VideoUIModel videoUIModel,
            @Prop(optional = true) boolean showVideoTitle,
            @State String videoTitle,
            @State Handle videoHandle,
            @State Boolean showControl) {

        YouTubeLayout.updateToggleAsync(c, !showControl);

        YouTubeInlinePlayer.triggerYouTubeFloating(c, videoHandle, false);
        if (showVideoTitle && (videoTitle == null || videoTitle.isEmpty())) {
            getYouTubeTitle(c, videoUIModel);
        }
        YouTubeInlinePlayer.triggerYouTubeVisible(c, videoHandle, true);
    }

    /**
     * The async state update re-runs onCreateLayout, which then takes the overlay branch and blurs
     * the cover.
     */
    @OnEvent(ClickEvent.class)
    static void onHeaderVideoClick(
            ComponentContext c,
            @Prop VideoUIModel videoUIModel,
            @TreeProp YouTubeEventListener treeYouTubeEventListener) {

        YouTubeLayout.updateShowHeaderInlineVideoAsync(c, true);
    }

    /**
     * Hands the resolved listener down to child components, so a listener passed as a prop here
     * overrides the inherited one for the whole subtree.
     */
    @OnCreateTreeProp
    static YouTubeEventListener onYouTubeEventListener(
            ComponentContext c,
            @Prop VideoUIModel videoUIModel,
            @TreeProp YouTubeEventListener treeYouTubeEventListener,
            @Prop(optional = true) YouTubeEventListener youTubeEventListener) {

        return youTubeEventListener != null ? youTubeEventListener : treeYouTubeEventListener;
    }

    /**
     * Formats the video id into the request url template and sends it through a Retrofit instance
     * derived from the AdTracker builder with its own base url. The callback stores the returned
     * title as state. Because onComponentVisible only calls this while the title is null or empty,
     * a stored title stops further requests.
     */
    private static void getYouTubeTitle(ComponentContext c, VideoUIModel videoUIModel) {
        String url = String.format("https://youtube.com/watch?v=%s&format=json", videoUIModel.getVideoId());

        AdTracker.INSTANCE
                .getRetrofitBuilder()
                .newBuilder()
                .baseUrl("https://www.youtube.com/")
                .build()
                .create(YouTubeService.class)
                .subscribeYouTubeInfo(url)
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {

                        // Retrofit leaves the body null for non-success responses, so only a
                        // successful response with a body is read; its title string goes into
                        // state, and the re-layout that follows shows the title row.
                        if (response.body() != null) {
                            final JsonObject jsonObject = (JsonObject) response.body();
                            String videoTitle = jsonObject.get("title").getAsString();
                            YouTubeLayout.updateVideoTitleAsync(c, videoTitle);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        // The title stays unset when the request fails
                    }
                });

    }

    /**
     * Each of the three updaters is reached through its generated async method
     * (updateVideoTitleAsync, updateToggleAsync, updateShowHeaderInlineVideoAsync); each replaces
     * its state value, and the new state is used when Litho lays the component out again.
     */
    @OnUpdateState
    static void updateVideoTitle(StateValue<String> videoTitle, @Param String newVideoTitle) {
        videoTitle.set(newVideoTitle);
    }

    @OnUpdateState
    static void updateToggle(StateValue<Boolean> showControl, @Param Boolean newShowControl) {
        showControl.set(newShowControl);
    }

    @OnUpdateState
    static void updateShowHeaderInlineVideo(StateValue<Boolean> showHeaderInlineVideo, @Param Boolean newShowHeaderInlineVideo) {
        showHeaderInlineVideo.set(newShowHeaderInlineVideo);
    }
}
