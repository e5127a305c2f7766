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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.activity.BaseActivity;
import com.daltavel.scmpapp.view.lithography.component.MediaHeader;
import com.daltavel.scmpapp.view.lithography.event.YouTubeTriggerEvent;

import app.article.listener.YouTubeEventListener;
import app.metrics.ColorStateProvider;
import app.ui.model.VideoPlayerState;
import model.VideoUIModel;
import overlay.d_2;
import youtube.player.b_2;
import app.ui.AdTracker;
import app.ui.AppAccessors;
import app.ui.ResourceUtilsKt;

/**
 * @desc This class contains logic for mounting YouTubePlayerView
 */

@MountSpec(hasChildLithoViews = true)
public class YouTubeInlinePlayerSpec {
    /**
     * Mount content is a vertical, centred column. Its children are an optional title LithoView at
     * index 0 and the player view below it. The black colour resource shows wherever the children
     * leave space uncovered.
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
     * Only these three flags are set here. isYoutubeError and youTubePlayerView keep their
     * defaults, false and null, and a null view is what makes onMount create the player.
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

        // While floating, the height comes from a bare UNSPECIFIED mode, whose size is 0, so the
        // inline slot collapses while the player is shown elsewhere.
        if (isVideoFloating) {
            size.width = SizeSpec.getSize(widthSpec);
            size.height = SizeSpec.getSize(SizeSpec.UNSPECIFIED);
        } else {
            int titleHeight = videoUIModel.isSmartEmbed()
                    ? ResourceUtilsKt.getComponentDimensionPixelSize(context, R.dimen.media_header_title_height) : 0;
            size.width = SizeSpec.getSize(widthSpec);
            // The height is width divided by ratio, plus the title row. For example, a width of
            // 1080 and a ratio of 2 give 540, and the int cast drops any fraction.
            size.height = (int) (size.width / videoUIModel.getRatio()) + titleHeight;
        }
    }

    /**
     * The player is attached only when inline, already created and parentless. A view that still
     * has a parent, here or in another container, is left where it is.
     */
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

        if (isVideoFloating || youTubePlayerView == null || youTubePlayerView.getParent() != null) return;

        // This clears the old title and player first, so a re-bind never stacks a second title
        // above the player.
        removeView(linearLayout, youTubePlayerView);

        // add title for Smart Embed video
        if (videoUIModel.isSmartEmbed()) addSmartEmbedTitle(context, linearLayout, colorProvider);
        // The player is added after the title, so it sits below it in the column.
        linearLayout.addView(youTubePlayerView);
    }

    /**
     * The header is hosted in its own LithoView inside the mounted layout, which is why the spec
     * declares hasChildLithoViews. Index 0 keeps it above the player.
     */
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
        linearLayout.addView(titleView, 0);
    }

    /**
     * The player is created once per state, on the first mount that finds none. Later mounts reuse
     * the stored view.
     */
    @OnMount
    static void onMount(
            ComponentContext context,
            LinearLayout linearLayout,
            @Prop VideoUIModel videoUIModel,
            @TreeProp YouTubeEventListener youTubeEventListener,
            @State(canUpdateLazily = true) YouTubePlayerView youTubePlayerView) {

        new StringBuilder().append("[YouTubeInlinePlayer][onMount] videoUIModel = ").append(videoUIModel);

        if (youTubePlayerView == null) {
            createYouTubePlayerView(context, videoUIModel, youTubeEventListener);
        }
    }

    /**
     * A View can have only one parent and addView throws otherwise, so the player is detached from
     * any other container as well as this one.
     */
    static void removeView(LinearLayout linearLayout, YouTubePlayerView youTubePlayerView) {
        linearLayout.removeAllViews();
        if (youTubePlayerView != null && youTubePlayerView.getParent() != null) {
            ((ViewGroup) youTubePlayerView.getParent()).removeView(youTubePlayerView);
        }
    }

    /**
     * The Android context must be a BaseActivity or the cast throws. Automatic initialization is
     * off, so the player starts only through initYouTubePlayerView. It is registered with the
     * activity lifecycle before that call.
     */
    static void createYouTubePlayerView(final ComponentContext componentContext,
                                        VideoUIModel videoUIModel,
                                        YouTubeEventListener youTubeEventListener) {

        final YouTubePlayerView youTubePlayerView = new YouTubePlayerView(componentContext.getAndroidContext());
        youTubePlayerView.setEnableAutomaticInitialization(false);
        youTubePlayerView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

        // lifecycle
        BaseActivity activity = (BaseActivity) componentContext.getAndroidContext();
        activity.getLifecycle().addObserver(youTubePlayerView);

        // init
        initYouTubePlayerView(componentContext, youTubePlayerView, videoUIModel, youTubeEventListener);

        // The view is stored as a lazy state update, which saves it without triggering a new
        // layout pass.
        YouTubeInlinePlayer.lazyUpdateYouTubePlayerView(componentContext, youTubePlayerView);
    }

    static void initYouTubePlayerView(final ComponentContext componentContext,
                                      YouTubePlayerView youTubePlayerView,
                                      VideoUIModel videoUIModel,
                                      YouTubeEventListener youTubeEventListener) {
        String videoId = videoUIModel.getVideoId();
        // A null video id becomes an empty string, so the builder never receives null.
        if (videoId == null) videoId = "";

        // The autoplay setting is passed as 1 or 0.
        b_2.a_2 builderOptions = new b_2.a_2()
                .h(videoId)
                .f(1)
                .e(1)
                .c(AppAccessors.getAppSettings(componentContext).isAutoplayEnabled() ? 1 : 0)
                .g(videoUIModel.getAbsoluteUrl());

        rc.a_2.a_3 builderConfig = new rc.a_2.a_3()
                .e(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .d(videoUIModel.getInstreamAdvertPath())
                .c(!videoUIModel.isForPlusLayout());
        // Custom targeting is passed only when the model has it; otherwise that builder call is
        // skipped.
        if (videoUIModel.getVideoCustomTargeting() != null) {
            builderConfig.b(videoUIModel.getVideoCustomTargeting().getTargetingMap());
        }
        youTubePlayerView.e(
                setupListener(componentContext, videoUIModel, youTubeEventListener),
                true,
                builderOptions.d(),
                builderConfig.a());
    }

    /**
     * This does nothing unless the player is attached to a parent and already has a player
     * instance.
     */
    @OnTrigger(YouTubeTriggerEvent.class)
    static void triggerYouTubeEvent(
            ComponentContext context,
            @FromTrigger Boolean shouldPlay,
            @Prop VideoUIModel videoUIModel,
            @State boolean isVideoFloating,
            @State(canUpdateLazily = true) YouTubePlayerView youTubePlayerView) {

        if (youTubePlayerView == null || youTubePlayerView.getParent() == null) return;

        pc.f_2 videoPlayer = youTubePlayerView.f();
        if (videoPlayer == null) return;

        if (shouldPlay) {
            play(videoPlayer, videoUIModel, isVideoFloating);
        } else {
            videoPlayer.pause();
        }
    }

    /**
     * Playback starts only when the view is inline, AdTracker is enabled and playback is not
     * already completed. ENDED sets completed, so an ended video stays stopped until it plays
     * again.
     */
    private static void play(pc.f_2 videoPlayer, VideoUIModel videoUIModel, Boolean isVideoFloating) {
        if (isVideoFloating) return;
        if (!AdTracker.INSTANCE.isEnabled()) return;
        if (videoUIModel.getPlayback().isCompleted()) return;
        if (videoPlayer == null) return;

        // A Plus layout passes the current id and 0 to the same call loadYouTubeID uses, instead
        // of calling play().
        if (videoUIModel.isForPlusLayout()) {
            videoPlayer.i(videoPlayer.e(), 0.0F);
        } else {
            videoPlayer.play();
        }
    }

    /**
     * This is a no-op when floating video is disabled in settings or no player exists yet. Going
     * floating also requires a player that reports PLAYING and returns false from k().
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

        if (isFloating) {
            pc.f_2 videoPlayer = youTubePlayerView.f();
            if ((videoPlayer == null) || (videoPlayer.k())) return;
            if (videoPlayer.o() != pc.e_2.PLAYING) return;
        } else {
            // Detach the media player view from its current parent first
            if (youTubePlayerView.getParent() != null) {
                ((ViewGroup) youTubePlayerView.getParent()).removeView(youTubePlayerView);
            }
        }

        if (youTubeEventListener != null) {
            youTubeEventListener.onFloatingChanged(youTubePlayerView, videoUIModel, isFloating);
        }
        // The listener is told before the state flips. The async update then remeasures this slot,
        // to 0 height when floating.
        YouTubeInlinePlayer.onUpdateIsVideoFloatingAsync(context, isFloating);
    }

    @OnTrigger(YouTubeTriggerEvent.class)
    static void triggerYouTubeVisible(
            ComponentContext context,
            @FromTrigger Boolean nodeVisible,
            @State(canUpdateLazily = true) YouTubePlayerView youTubePlayerView) {
        new StringBuilder().append("[YouTubeInlinePlayer][triggerYouTubeVisible] nodeVisible = ").append(nodeVisible);

        // This acts only when the node becomes invisible and the player is attached. Clearing the
        // parent also drops the title, and onBind rebuilds both on the next bind.
        if (nodeVisible || youTubePlayerView == null || youTubePlayerView.getParent() == null) return;

        // When the node is no longer visible, we remove the media player
        ((ViewGroup) youTubePlayerView.getParent()).removeAllViews();
    }

    /**
     * The given id is passed with 0 to the player instance. This is a no-op until both the view
     * and its player instance exist.
     */
    @OnTrigger(YouTubeTriggerEvent.class)
    static void loadYouTubeID(ComponentContext context,
                              @FromTrigger String videoId,
                              @State(canUpdateLazily =  true) YouTubePlayerView youTubePlayerView) {
        if (youTubePlayerView == null) return;
        pc.f_2 videoPlayer = youTubePlayerView.f();
        if (videoPlayer != null) {
            videoPlayer.i(videoId, 0.0F);
        }
    }

    /**
     * Every override calls super first except k(), which notifies the listener before super. All
     * of them write playback data back into videoUIModel.
     */
    private static qc.a_2 setupListener(
            final ComponentContext context,
            final VideoUIModel videoUIModel,
            final YouTubeEventListener eventListener) {

        return new qc.a_2() {

            @Override
            public void h(pc.f_2 videoPlayer, float alpha) {
                super.h(videoPlayer, alpha);
                videoUIModel.getPlayback().setStartTime(alpha);
                videoUIModel.getPlayback().setCurrentTime(videoPlayer.p());
                // Max time keeps the larger of this value and the stored maximum, so it never
                // decreases.
                videoUIModel.getPlayback().setMaxTime(Math.max(alpha, videoUIModel.getPlayback().getMaxTime()));
                videoUIModel.applyPlaybackState(
                        convertPlayerState(pc.e_2.PLAYING));
            }

            @Override
            public void q(pc.f_2 videoPlayer, float scale) {
                super.q(videoPlayer, scale);
                videoUIModel.getPlayback().setCurrentTime(scale);
            }

            @Override
            public void i(pc.f_2 videoPlayer, pc.e_2 playerState) {
                super.i(videoPlayer, playerState);
                // Id and title are copied from the player on every state change, so later loads
                // are reflected in the model.
                videoUIModel.setVideoId(videoPlayer.e());
                videoUIModel.setVideoTitle(videoPlayer.c());
                // indicate it is cued
                if (playerState == pc.e_2.VIDEO_CUED) {
                    YouTubeInlinePlayer.onUpdateIsPlayerCuedAsync(context, true);
                }
                if (playerState == pc.e_2.PLAYING) {
                    // Revert the flagged status as playback restarts
                    videoUIModel.setFlagged(false);
                    // Clearing completed lets play() start this video again after it has ended.
                    videoUIModel.getPlayback().setCompleted(false);
                }
                if (playerState == pc.e_2.ENDED) {
                    videoPlayer.t();
                    videoUIModel.getPlayback().setCompleted(true);
                }
                videoUIModel.applyPlaybackState(
                        convertPlayerState(playerState));
                if (eventListener != null) {
                    eventListener.onPlayerStateChanged(videoPlayer, videoUIModel, playerState);
                }
            }

            @Override
            public void j(pc.f_2 videoPlayer, d_2 error) {
                super.j(videoPlayer, error);
                // For non-Smart Embed videos, errors only reach the listener, and the error state
                // stays unchanged.
                if (videoUIModel.isSmartEmbed()) {
                    YouTubeInlinePlayer.onUpdateIsYoutubeError(context, true);
                }
                if (eventListener != null) {
                    eventListener.onPlayerError(videoPlayer, videoUIModel, error);
                }
            }

            @Override
            public void d(pc.f_2 videoPlayer) {
                super.d(videoPlayer);
                new StringBuilder().append("[YouTubeInlinePlayer][onReady] ").append(videoUIModel);
                videoUIModel.getVideoId();

                YouTubeInlinePlayer.onUpdateIsPlayerReadyAsync(context, true);
                if (eventListener != null) {
                    eventListener.onPlayerReady(videoPlayer, videoUIModel);
                }
            }

            @Override
            public void k() {
                if (eventListener != null) {
                    eventListener.onPlayerCleared(videoUIModel);
                }
                super.k();
            }

            @Override
            public void f(pc.f_2 videoPlayer) {
                super.f(videoPlayer);
                if (eventListener != null) {
                    videoPlayer.t();
                    eventListener.onPlayerToggled(videoPlayer, videoUIModel, false);
                }
            }

            @Override
            public void u(pc.f_2 videoPlayer) {
                super.u(videoPlayer);
                // The error flag is set here regardless of Smart Embed.
                YouTubeInlinePlayer.onUpdateIsYoutubeError(context, true);
                if (eventListener != null) {
                    eventListener.onPlayerSelected(videoPlayer, videoUIModel);
                }
            }

            @Override
            public void v(pc.f_2 videoPlayer) {
                super.v(videoPlayer);
                if (eventListener != null) {
                    eventListener.onPlayerToggled(videoPlayer, videoUIModel, true);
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
     * Each player state maps to the app state of the same name, and any other value falls through
     * to UNKNOWN. A null state throws NullPointerException at the switch.
     */
    static VideoPlayerState convertPlayerState(pc.e_2 playerState) {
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
        return VideoPlayerState.UNKNOWN;
    }
}
