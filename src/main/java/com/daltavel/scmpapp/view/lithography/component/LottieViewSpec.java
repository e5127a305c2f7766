package com.daltavel.scmpapp.view.lithography.component;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.MountSpec;
import com.facebook.litho.annotations.OnCreateMountContent;
import com.facebook.litho.annotations.OnMount;
import com.facebook.litho.annotations.OnUnmount;
import com.facebook.litho.annotations.Prop;

/**
 * Plays a Lottie animation from the app's assets. Sizes come from the caller (it has no measure of
 * its own). With isAutoPlay it starts delayInMilli after mounting; isRepeat loops it.
 */
@MountSpec
class LottieViewSpec {

    @OnCreateMountContent
    static LottieAnimationView onCreateMountContent(Context c) {
        return new LottieAnimationView(c);
    }

    @OnMount
    static void onMount(
            ComponentContext c,
            LottieAnimationView animationView,
            @Prop String assetFileName,
            @Prop(optional = true) boolean isRepeat,
            @Prop(optional = true) int delayInMilli,
            @Prop(optional = true) boolean isAutoPlay
    ) {
        animationView.setAnimation(assetFileName);
        animationView.setRepeatCount(isRepeat ? LottieDrawable.INFINITE : 0);
        if (isAutoPlay) {
            // The pending start is kept on the view so that unmounting can withdraw it.
            Runnable play = animationView::playAnimation;
            animationView.setTag(play);
            animationView.postDelayed(play, delayInMilli);
        }
    }

    @OnUnmount
    static void onUnmount(ComponentContext c, LottieAnimationView animationView) {
        if (animationView.getTag() instanceof Runnable) {
            animationView.removeCallbacks((Runnable) animationView.getTag());
            animationView.setTag(null);
        }
        animationView.cancelAnimation();
    }
}
