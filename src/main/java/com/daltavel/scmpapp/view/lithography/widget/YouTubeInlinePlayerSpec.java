/*
 * Mounts an inline YouTube player inside a Litho component and keeps a VideoUIModel in step with
 * its playback. onCreateMountContent gives a black vertical container. onMount creates and
 * initializes a YouTubePlayerView when state holds none, then stores it in lazily updated state.
 * onBind then attaches that view to the container, with a header above it for smart embeds.
 * Triggers play, pause, load a new id, detach the player when the node leaves view, or hand the
 * player to the YouTubeEventListener for floating playback. The player listener writes time, id,
 * finished flag and state back into the model and reports ready, state and error events. The
 * isVideoFloating flag decides both the measured size and whether onBind reattaches the player.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentLayout;
import com.facebook.litho.LithoView;
import com.facebook.litho.Size;
import com.facebook.litho.SizeSpec;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.FromTrigger;
import com.facebook.litho.annotations.MountSpec;
import com.facebook.litho.annotations.OnBind;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateMountContent;
import com.facebook.litho.annotations.OnMeasure;
import com.facebook.litho.annotations.OnMount;
import com.facebook.litho.annotations.OnTrigger;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.yoga.YogaEdge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.activity.BaseActivity;
import com.daltavel.scmpapp.view.lithography.component.MediaHeader;
import com.daltavel.scmpapp.view.lithography.event.YouTubeTriggerEvent;

import app.article.listener.YouTubeEventListener;
import app.metrics.ColorStateProvider;
import app.ui.model.VideoPlayerState;
import app.ui.model.VideoUIModel;
import overlay.PlayerError;
import overlay.PlayerState;
import overlay.YouTubeVideoPlayer;
import app.ui.AdTracker;
import app.ui.AppAccessors;
import app.ui.ResourceUtilsKt;

/**
 * @desc This class contains logic for mounting YouTubePlayerView
 */

@MountSpec(hasChildLithoViews = true)
public class YouTubeInlinePlayerSpec {
    /**
     * The container stacks its children vertically and centred on a black background: a
     * smart-embed header at index 0 when present, then the player view added in onBind. Its layout
     * params fill the parent's width and wrap the height, but onMeasure decides the component's
     * actual size.
     */
    @OnCreateMountContent
    static LinearLayout onCreateMountContent(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundResource(R.color.solid_black);
        return linearLayout;
    }

    /**
     * All three flags start false. isYoutubeError and youTubePlayerView are not set here, and
     * onMount treats a null player view as one not yet created.
     */
    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext co,
            StateValue<Boolean> isVideoFloating,
            StateValue<Boolean> isPlayerCued,
            StateValue<Boolean> isPlayerReady) {
        isVideoFloating.set(false);
        isPlayerCued.set(false);
        isPlayerReady.set(false);
    }

    @OnMeasure
    static void onMeasure(
            ComponentContext context,
            ComponentLayout layout,
            int widthSpec,
            int heightSpec,
            Size size,
            @Prop VideoUIModel videoUIModel,
            @State boolean isVideoFloating) {

        // While floating, the player view has been handed to the YouTubeEventListener, so this
        // branch drops the ratio and header height used below and keeps only the width from the
        // spec.
        if (isVideoFloating) {
            size.width = SizeSpec.getSize(widthSpec);
            size.height = SizeSpec.getSize(SizeSpec.UNSPECIFIED);
        } else {
            // The header height is added only for smart embeds, matching the header view that
            // onBind puts above the player.
            int titleHeight = videoUIModel.isSmartEmbed()
                    ? ResourceUtilsKt.getComponentDimensionPixelSize(context, R.dimen.media_header_title_height) : 0;
            size.width = SizeSpec.getSize(widthSpec);
            // Height follows the width-to-height ratio and is truncated to whole pixels: width
            // 1080 with ratio 1.5 gives 720, and a smart embed adds the header height on top.
            size.height = (int) (size.width / videoUIModel.getRatio()) + titleHeight;
        }
    }

    @OnBind
    static void onBind(
            ComponentContext context,
            LinearLayout linearLayout,
            @Prop VideoUIModel videoUIModel,
            @Prop ColorStateProvider colorProvider,
            @TreeProp YouTubeEventListener youTubeEventListener,
            @State boolean isVideoFloating,
            @State boolean isPlayerCued,
            @State boolean isPlayerReady,
            @State(canUpdateLazily = true) boolean isYoutubeError,
            @State(canUpdateLazily = true) YouTubePlayerView youTubePlayerView) {

        new StringBuilder().append("[YouTubeInlinePlayer][onBind] videoUIModel = ").append(videoUIModel);

        // Binding is skipped while floating, before a player view has reached state, and when the
        // view already has a parent, since Android throws when a view that is already attached is
        // added to another parent.
        if (isVideoFloating || youTubePlayerView == null || youTubePlayerView.getParent() != null) return;

        // Clearing the container first drops any header from an earlier bind, so rebinding does
        // not stack two headers. The player's own detach branch does not run here, because its
        // parent was just checked to be null.
        removeView(linearLayout, youTubePlayerView);

        // add title for Smart Embed video
        if (videoUIModel.isSmartEmbed()) addSmartEmbedTitle(context, linearLayout, colorProvider);
        // The player goes last, below the header when one was added.
        linearLayout.addView(youTubePlayerView);
    }

    private static void addSmartEmbedTitle(ComponentContext context,
                                           LinearLayout linearLayout,
                                           ColorStateProvider colorProvider) {
        String title = context.getString(R.string.smart_embed_title);
        LithoView titleView = LithoView.create(context,
                MediaHeader.create(context)
                        .paddingRes(YogaEdge.HORIZONTAL, R.dimen.node_margin)
                        .title(title)
                        .colorTheme(colorProvider)
                        .build());
        // Index 0 keeps the header above the player whatever the container already holds.
        linearLayout.addView(titleView, 0);
    }

    @OnMount
    static void onMount(
            ComponentContext context,
            LinearLayout linearLayout,
            @Prop VideoUIModel videoUIModel,
            @TreeProp YouTubeEventListener youTubeEventListener,
            @State(canUpdateLazily = true) YouTubePlayerView youTubePlayerView) {

        new StringBuilder().append("[YouTubeInlinePlayer][onMount] videoUIModel = ").append(videoUIModel);

        // A non-null view in state means an earlier mount already built the player, so a remount
        // reuses it through onBind instead of creating a second one.
        if (youTubePlayerView == null) {
            createYouTubePlayerView(context, videoUIModel, youTubeEventListener);
        }
    }

    static void removeView(LinearLayout linearLayout, YouTubePlayerView youTubePlayerView) {
        linearLayout.removeAllViews();
        if (youTubePlayerView != null && youTubePlayerView.getParent() != null) {
            ((ViewGroup) youTubePlayerView.getParent()).removeView(youTubePlayerView);
        }
    }

    static void createYouTubePlayerView(final ComponentContext componentContext,
                                        VideoUIModel videoUIModel,
                                        YouTubeEventListener youTubeEventListener) {

        final YouTubePlayerView youTubePlayerView = new YouTubePlayerView(componentContext.getAndroidContext());
        // Automatic initialization is turned off because initYouTubePlayerView calls initialize
        // itself with custom options, and the library accepts a manual initialize call only in
        // that mode.
        youTubePlayerView.setEnableAutomaticInitialization(false);
        youTubePlayerView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

        // lifecycle
        BaseActivity activity = (BaseActivity) componentContext.getAndroidContext();
        // The Android context must be a BaseActivity or the cast throws. Registering the view as a
        // lifecycle observer lets it follow the activity's lifecycle events.
        activity.getLifecycle().addObserver(youTubePlayerView);

        // init
        initYouTubePlayerView(componentContext, youTubePlayerView, videoUIModel, youTubeEventListener);

        // A lazy state update saves the new view without forcing a new layout; onBind and the
        // triggers read it from state afterwards.
        YouTubeInlinePlayer.lazyUpdateYouTubePlayerView(componentContext, youTubePlayerView);
    }

    static void initYouTubePlayerView(final ComponentContext componentContext,
                                      YouTubePlayerView youTubePlayerView,
                                      VideoUIModel videoUIModel,
                                      YouTubeEventListener youTubeEventListener) {
        // The autoplay setting is passed as 1 or 0. The video itself is cued once the player is
        // ready (see setupListener); the served player takes no in-stream advert settings.
        IFramePlayerOptions.Builder builderOptions = new IFramePlayerOptions.Builder()
                .controls(1)
                .fullscreen(1)
                .autoplay(AppAccessors.getAppSettings(componentContext).isAutoPlayEnabled() ? 1 : 0)
                .origin(videoUIModel.getAbsoluteUrl() != null ? videoUIModel.getAbsoluteUrl() : IFramePlayerOptions.Builder.ORIGIN);

        // The origin set above is the video's absolute URL when it has one, else the builder's
        // default. Every player callback goes to the listener from setupListener, and true asks
        // the view to handle network connectivity changes itself.
        youTubePlayerView.initialize(
                setupListener(componentContext, youTubePlayerView, videoUIModel, youTubeEventListener),
                true,
                builderOptions.build());
    }

    /**
     * This does nothing unless the player is attached to a parent. A player that is not ready yet
     * acts once it is.
     */
    @OnTrigger(YouTubeTriggerEvent.class)
    static void triggerYouTubeEvent(
            ComponentContext context,
            @FromTrigger Boolean shouldPlay,
            @Prop VideoUIModel videoUIModel,
            @State boolean isVideoFloating,
            @State(canUpdateLazily = true) YouTubePlayerView youTubePlayerView) {

        if (youTubePlayerView == null || youTubePlayerView.getParent() == null) return;

        // The callback waits until the player is ready, so a trigger fired early still acts later.
        // shouldPlay is unboxed, so it must not be null.
        youTubePlayerView.getYouTubePlayerWhenReady(videoPlayer -> {
        if (shouldPlay) {
            play(videoPlayer, videoUIModel, isVideoFloating);
        } else {
            videoPlayer.pause();
        }
        });
    }

    /**
     * Each guard returns silently. A floating player is not started here, and play needs the ad
     * tracker enabled. A finished video stays stopped until onStateChange clears finished on the
     * next PLAYING state.
     */
    private static void play(YouTubePlayer videoPlayer, VideoUIModel videoUIModel, Boolean isVideoFloating) {
        if (isVideoFloating) return;
        if (!AdTracker.INSTANCE.isEnabled()) return;
        if (videoUIModel.getPlayback().getFinished()) return;
        if (videoPlayer == null) return;

        // Plus layouts load the model's id from second 0, which restarts the video; other layouts
        // resume the current video where it stands.
        if (videoUIModel.isForPlusLayout()) {
            videoPlayer.loadVideo(videoUIModel.getVideoId(), 0.0F);
        } else {
            videoPlayer.play();
        }
    }

    /**
     * This is a no-op when floating video is disabled in settings or no player exists yet. Going
     * floating also requires a video that is PLAYING and not full screen.
     */
    @OnTrigger(YouTubeTriggerEvent.class)
    static void triggerYouTubeFloating(
            ComponentContext context,
            @FromTrigger Boolean isFloating,
            @Prop VideoUIModel videoUIModel,
            @TreeProp YouTubeEventListener youTubeEventListener,
            @State boolean isVideoFloating,
            @State(canUpdateLazily = true) YouTubePlayerView youTubePlayerView) {

        if (!AppAccessors.getAppSettings(context).isFloatingVideoEnabled()) return;
        if (youTubePlayerView == null) return;

        // Going floating leaves the view in place and only checks the model. Leaving floating
        // detaches it, so that the next onBind, which needs a view with no parent, can put it back
        // into the container.
        if (isFloating) {
            if (videoUIModel.isFullScreen()) return;
            if (videoUIModel.getPlayback().getState() != VideoPlayerState.PLAYING) return;
        } else {
            // Detach the media player view from its current parent first
            if (youTubePlayerView.getParent() != null) {
                ((ViewGroup) youTubePlayerView.getParent()).removeView(youTubePlayerView);
            }
        }

        // The listener is told before the flag changes. The flag is updated asynchronously, so
        // onMeasure and onBind see the new value only on a later pass.
        if (youTubeEventListener != null) {
            youTubeEventListener.onFloatingChanged(youTubePlayerView, videoUIModel, isFloating);
        }
        YouTubeInlinePlayer.onUpdateIsVideoFloatingAsync(context, isFloating);
    }

    @OnTrigger(YouTubeTriggerEvent.class)
    static void triggerYouTubeVisible(
            ComponentContext context,
            @FromTrigger Boolean nodeVisible,
            @State(canUpdateLazily = true) YouTubePlayerView youTubePlayerView) {
        new StringBuilder().append("[YouTubeInlinePlayer][triggerYouTubeVisible] nodeVisible = ").append(nodeVisible);

        // Removing all of the parent's children also drops the smart-embed header. onBind re-adds
        // both when it next runs with a player that has no parent.
        if (nodeVisible || youTubePlayerView == null || youTubePlayerView.getParent() == null) return;

        // When the node is no longer visible, we remove the media player
        ((ViewGroup) youTubePlayerView.getParent()).removeAllViews();
    }

    /**
     * The given id is loaded from 0 into the player instance, once it is ready. This is a no-op
     * until the view exists.
     */
    @OnTrigger(YouTubeTriggerEvent.class)
    static void loadYouTubeID(ComponentContext context,
                              @FromTrigger String videoId,
                              @State(canUpdateLazily =  true) YouTubePlayerView youTubePlayerView) {
        if (youTubePlayerView == null) return;
        // loadVideo starts the new id playing from second 0 rather than only cueing it.
        youTubePlayerView.getYouTubePlayerWhenReady(videoPlayer -> videoPlayer.loadVideo(videoId, 0.0F));
    }

    /**
     * Every override calls super first. All of them write playback data back into videoUIModel. The
     * listener gets the player as the app's VideoPlayer, over a tracker added to it once it is
     * ready.
     */
    private static AbstractYouTubePlayerListener setupListener(
            final ComponentContext context,
            final YouTubePlayerView youTubePlayerView,
            final VideoUIModel videoUIModel,
            final YouTubeEventListener eventListener) {

        // One tracker is shared by every YouTubeVideoPlayer wrapper this listener builds. It
        // records nothing until onReady attaches it to the player.
        final YouTubePlayerTracker tracker = new YouTubePlayerTracker();
        return new AbstractYouTubePlayerListener() {

            @Override
            public void onCurrentSecond(YouTubePlayer videoPlayer, float scale) {
                super.onCurrentSecond(videoPlayer, scale);
                // The second parameter is the current playback position in seconds, copied into
                // the model on each tick.
                videoUIModel.getPlayback().setCurrentTime(scale);
            }

            @Override
            public void onVideoId(YouTubePlayer videoPlayer, String videoId) {
                super.onVideoId(videoPlayer, videoId);
                // The id is copied from the player, so later loads are reflected in the model.
                videoUIModel.setVideoId(videoId);
            }

            @Override
            public void onStateChange(YouTubePlayer videoPlayer, PlayerConstants.PlayerState playerState) {
                super.onStateChange(videoPlayer, playerState);
                // indicate it is cued
                if (playerState == PlayerConstants.PlayerState.VIDEO_CUED) {
                    // Only the cued state sets this flag, asynchronously; the video becomes cued
                    // after onReady calls cueVideo.
                    YouTubeInlinePlayer.onUpdateIsPlayerCuedAsync(context, true);
                }
                if (playerState == PlayerConstants.PlayerState.PLAYING) {
                    // Revert the flagged status as playback restarts
                    videoUIModel.setFlagged(false);
                    // Clearing finished lets play() start this video again after it has ended.
                    videoUIModel.getPlayback().setFinished(false);
                }
                // ENDED marks playback finished, which makes play() refuse to restart the video
                // until a later PLAYING state clears the flag.
                if (playerState == PlayerConstants.PlayerState.ENDED) {
                    videoUIModel.getPlayback().setFinished(true);
                }
                // The model's state is applied after the flagged and finished updates.
                // convertPlayerState maps the library state onto VideoPlayerState.
                videoUIModel.applyPlaybackState(
                        convertPlayerState(playerState));
                if (eventListener != null) {
                    // The state is converted by name, so PlayerState must declare a constant for
                    // each library state or valueOf throws IllegalArgumentException. A fresh
                    // wrapper is built on each callback around the same view, player and tracker.
                    eventListener.onPlayerStateChanged(new YouTubeVideoPlayer(youTubePlayerView, videoPlayer, tracker), videoUIModel, PlayerState.valueOf(playerState.name()));
                }
            }

            @Override
            public void onError(YouTubePlayer videoPlayer, PlayerConstants.PlayerError error) {
                super.onError(videoPlayer, error);
                // Only smart embeds record the error in state; other videos only pass it to the
                // listener.
                if (videoUIModel.isSmartEmbed()) {
                    YouTubeInlinePlayer.onUpdateIsYoutubeError(context, true);
                }
                if (eventListener != null) {
                    // As with state changes, the error is mapped by name, so PlayerError needs a
                    // same-named constant for each library error.
                    eventListener.onPlayerError(new YouTubeVideoPlayer(youTubePlayerView, videoPlayer, tracker), videoUIModel, PlayerError.valueOf(error.name()));
                }
            }

            @Override
            public void onReady(YouTubePlayer videoPlayer) {
                super.onReady(videoPlayer);
                new StringBuilder().append("[YouTubeInlinePlayer][onReady] ").append(videoUIModel);
                // The tracker is attached at ready time, the first point where this listener
                // receives the ready player.
                videoPlayer.addListener(tracker);
                // The video is cued rather than loaded, so it shows without starting; playback
                // begins through play() or the player's own controls.
                videoPlayer.cueVideo(videoUIModel.getVideoId() != null ? videoUIModel.getVideoId() : "", 0.0F);

                // Ready is flagged only after the video is cued and before the listener is told.
                YouTubeInlinePlayer.onUpdateIsPlayerReadyAsync(context, true);
                if (eventListener != null) {
                    eventListener.onPlayerReady(new YouTubeVideoPlayer(youTubePlayerView, videoPlayer, tracker), videoUIModel);
                }
            }
        };
    }

    // helper for updating state of Litho component
    @OnUpdateState
    static void onUpdateYouTubePlayerView(StateValue<YouTubePlayerView> youTubePlayerView, @Param YouTubePlayerView view) {
        youTubePlayerView.set(view);
    }

    @OnUpdateState
    static void onUpdateIsVideoFloating(StateValue<Boolean> isVideoFloating, @Param Boolean floating) {
        // Set through onUpdateIsVideoFloatingAsync from triggerYouTubeFloating; onMeasure and
        // onBind read the flag.
        isVideoFloating.set(floating);
    }

    @OnUpdateState
    static void onUpdateIsPlayerCued(StateValue<Boolean> isPlayerCued, @Param Boolean cued) {
        isPlayerCued.set(cued);
    }

    @OnUpdateState
    static void onUpdateIsPlayerReady(StateValue<Boolean> isPlayerReady, @Param Boolean ready) {
        isPlayerReady.set(ready);
    }

    @OnUpdateState
    static void onUpdateIsYoutubeError(StateValue<Boolean> isYoutubeError, @Param boolean error) {
        isYoutubeError.set(error);
    }

    /**
     * Each listed library state maps to the VideoPlayerState of the same name; for example,
     * PLAYING maps to PLAYING.
     */
    static VideoPlayerState convertPlayerState(PlayerConstants.PlayerState playerState) {
        switch (playerState) {
            case UNKNOWN:
                return VideoPlayerState.UNKNOWN;
            case ENDED:
                return VideoPlayerState.ENDED;
            case PAUSED:
                return VideoPlayerState.PAUSED;
            case PLAYING:
                return VideoPlayerState.PLAYING;
            case UNSTARTED:
                return VideoPlayerState.UNSTARTED;
            case BUFFERING:
                return VideoPlayerState.BUFFERING;
            case VIDEO_CUED:
                return VideoPlayerState.VIDEO_CUED;
        }
        // Any state not listed in the switch falls back to UNKNOWN.
        return VideoPlayerState.UNKNOWN;
    }
}
