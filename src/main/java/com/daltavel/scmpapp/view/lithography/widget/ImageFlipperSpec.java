/*
 * Cross-fades between two image layers whose opacities are DynamicValues held in state, so a fade
 * changes alpha without a new layout. While the component is visible, an RxJava interval timer
 * starts one of two ValueAnimators on each tick. When that fade ends, updateImageAsync moves the
 * indices so the now-hidden layer loads the following image. Visibility events and taps call
 * startFlipping and stopFlipping, which share the animators and the CompositeDisposable created
 * once in onCreateInitialState. isShowingInfo is toggled by the tap handler and read by the
 * layout.
 */
package com.daltavel.scmpapp.view.lithography.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.DynamicValue;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.StateValue;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.component.Img;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.model.ImageUIModel2;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Shows a list of images one at a time, cross-fading to the next one every interval while it is
 * on screen. Two image layers are stacked: the one on top of the fade shows the current image and
 * the hidden one already holds the next. A tap shows the current image's title and pauses the
 * flipping; a second tap hides it and goes on.
 */
@LayoutSpec
public class ImageFlipperSpec {

    /**
     * Both animationDuration and interval are in milliseconds; the fade length is fixed into the
     * animators when the initial state is created.
     */
    @PropDefault
    static final Integer animationDuration = 1000;

    @PropDefault
    static final Integer initIndex = 0;

    @PropDefault
    static final Integer interval = 4000;

    @PropDefault
    static final Boolean isHeroImage = false;

    /**
     * A hero image is 1.5 times as wide as it is tall, matching the 1200x800 rendition chosen in
     * createLayer; other images are square.
     */
    private static final float HERO_RATIO = 1.5f;

    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext c,
            StateValue<CompositeDisposable> disposeBag,
            StateValue<DynamicValue<Float>> alphaDV1,
            StateValue<DynamicValue<Float>> alphaDV2,
            StateValue<ValueAnimator> animator1,
            StateValue<ValueAnimator> animator2,
            StateValue<Integer> flipCount,
            StateValue<Integer> showingImageIndex,
            StateValue<Integer> imageIndex1,
            StateValue<Integer> imageIndex2,
            StateValue<Integer> imageSize,
            @Prop List<ImageUIModel2> images,
            @Prop(optional = true) Integer initIndex,
            @Prop(optional = true) Integer animationDuration) {
        int size = images.size();
        // initIndex is clamped at 0 and wrapped into range: with 3 images and initIndex 4, layer 1
        // starts on image 1 and layer 2 holds image 2. An empty list leaves every index at 0.
        int first = size > 0 ? Math.max(0, initIndex) % size : 0;
        // Layer 1 starts opaque and layer 2 transparent, matching flipCount 0, which means layer 1
        // is on top.
        DynamicValue<Float> alpha1 = new DynamicValue<>(1f);
        DynamicValue<Float> alpha2 = new DynamicValue<>(0f);
        disposeBag.set(new CompositeDisposable());
        alphaDV1.set(alpha1);
        alphaDV2.set(alpha2);
        // animator1 fades layer 1 in over layer 2, animator2 the other way round.
        animator1.set(createFade(alpha1, alpha2, animationDuration));
        animator2.set(createFade(alpha2, alpha1, animationDuration));
        flipCount.set(0);
        showingImageIndex.set(first);
        imageIndex1.set(first);
        imageIndex2.set(size > 0 ? (first + 1) % size : 0);
        // The layout and updateImage read this stored count, not the size of the images prop.
        imageSize.set(size);
    }

    private static ValueAnimator createFade(DynamicValue<Float> in, DynamicValue<Float> out, int duration) {
        // in follows the animated value and out its complement, so the two alphas add up to 1 on
        // every frame and each fade ends at exactly 0 and 1.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float value = (Float) animation.getAnimatedValue();
            in.set(value);
            out.set(1f - value);
        });
        return animator;
    }

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @State DynamicValue<Float> alphaDV1,
            @State DynamicValue<Float> alphaDV2,
            @State Integer flipCount,
            @State Integer showingImageIndex,
            @State Integer imageIndex1,
            @State Integer imageIndex2,
            @State Integer imageSize,
            @State boolean isShowingInfo,
            @Prop List<ImageUIModel2> images,
            @Prop(optional = true) Boolean isHeroImage) {
        Column.Builder root = Column.create(c)
                .visibleHandler(ImageFlipper.onVisible(c))
                .invisibleHandler(ImageFlipper.onInvisible(c))
                .clickHandler(ImageFlipper.showInfo(c));
        // With no images only the empty column is returned, though its visibility and click
        // handlers are still set.
        if (imageSize == 0) {
            return root.build();
        }
        // Boolean.TRUE.equals treats a null isHeroImage as false.
        float ratio = Boolean.TRUE.equals(isHeroImage) ? HERO_RATIO : 1f;
        // Layer 1 stays in the flow and gives the column its height. Layer 2 is positioned
        // absolutely over the same box and drawn above it, so only the alphas decide which one
        // shows.
        root.child(createLayer(c, images.get(imageIndex1), ratio).alpha(alphaDV1));
        root.child(createLayer(c, images.get(imageIndex2), ratio)
                .positionType(YogaPositionType.ABSOLUTE)
                .positionPx(YogaEdge.ALL, 0)
                .alpha(alphaDV2));
        // The caption follows showingImageIndex, the image on top, not either layer's index. A
        // null or empty title shows no caption even when info is on.
        String title = images.get(showingImageIndex).getTitle();
        if (isShowingInfo && title != null && !title.isEmpty()) {
            root.child(Text.create(c)
                    .text(title)
                    .textSizeRes(R.dimen.attr_text_default_font_size)
                    .textColorRes(R.color.pure_white)
                    .backgroundRes(R.color.solid_black)
                    .paddingRes(YogaEdge.ALL, R.dimen.attr_text_default_padding)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .positionPx(YogaEdge.LEFT, 0)
                    .positionPx(YogaEdge.RIGHT, 0)
                    .positionPx(YogaEdge.BOTTOM, 0));
        }
        return root.build();
    }

    private static Img.Builder createLayer(ComponentContext c, ImageUIModel2 image, float ratio) {
        // Ratios above 1 pick the 1200x800 renditions and anything else the 768x768 ones; urlLq
        // carries the matching lower-quality URL.
        return Img.create(c)
                .url(ratio > 1f ? image.getStyle1200x800Url() : image.getStyle768x768Url())
                .urlLq(ratio > 1f ? image.getStyle1200x800UrlLq() : image.getStyle768x768UrlLq())
                .imageRatio(ratio)
                .placeholderColorRes(R.color.pale)
                .widthPercent(100f);
    }

    /**
     * After a fade the shown layer holds the next image: the hidden layer gets the one after it.
     * flipCount tells which layer is on top, layer 2 after an odd number of flips.
     */
    @OnUpdateState
    static void updateImage(
            StateValue<Integer> flipCount,
            StateValue<Integer> showingImageIndex,
            StateValue<Integer> imageIndex1,
            StateValue<Integer> imageIndex2,
            StateValue<Integer> imageSize) {
        int size = imageSize.get();
        // With one image both layers hold it, so fades change nothing visible and the indices are
        // left alone.
        if (size < 2) {
            return;
        }
        int flips = flipCount.get() + 1;
        int showing = (showingImageIndex.get() + 1) % size;
        flipCount.set(flips);
        showingImageIndex.set(showing);
        // With 3 images starting at 0: the first fade brings layer 2 (image 1) up and flips
        // becomes 1, so layer 2 keeps 1 and layer 1 loads 2. The next fade brings layer 1 up and
        // flips becomes 2, so layer 1 keeps 2 and layer 2 loads 0.
        if (flips % 2 == 1) {
            imageIndex2.set(showing);
            imageIndex1.set((showing + 1) % size);
        } else {
            imageIndex1.set(showing);
            imageIndex2.set((showing + 1) % size);
        }
    }

    @OnUpdateState
    static void updateIsShowingInfo(StateValue<Boolean> isShowingInfo, @Param boolean showing) {
        isShowingInfo.set(showing);
    }

    @OnEvent(VisibleEvent.class)
    static void onVisible(
            ComponentContext c,
            @State DynamicValue<Float> alphaDV1,
            @State DynamicValue<Float> alphaDV2,
            @State ValueAnimator animator1,
            @State ValueAnimator animator2,
            @State CompositeDisposable disposeBag,
            @Prop(optional = true) Integer interval) {
        startFlipping(c, alphaDV1, animator1, animator2, disposeBag, interval);
    }

    @OnEvent(InvisibleEvent.class)
    static void onInvisible(
            ComponentContext c,
            @State ValueAnimator animator1,
            @State ValueAnimator animator2,
            @State CompositeDisposable disposeBag) {
        stopFlipping(animator1, animator2, disposeBag);
    }

    @OnEvent(ClickEvent.class)
    static void showInfo(
            ComponentContext c,
            @State boolean isShowingInfo,
            @State DynamicValue<Float> alphaDV1,
            @State DynamicValue<Float> alphaDV2,
            @State ValueAnimator animator1,
            @State ValueAnimator animator2,
            @State CompositeDisposable disposeBag,
            @Prop(optional = true) Integer interval) {
        // A tap while the title shows restarts the timer; a tap while it is hidden stops it. The
        // flag is flipped afterwards by an async state update, so isShowingInfo here still holds
        // the old value.
        if (isShowingInfo) {
            startFlipping(c, alphaDV1, animator1, animator2, disposeBag, interval);
        } else {
            stopFlipping(animator1, animator2, disposeBag);
        }
        ImageFlipper.updateIsShowingInfoAsync(c, !isShowingInfo);
    }

    private static void startFlipping(
            ComponentContext c,
            DynamicValue<Float> alphaDV1,
            ValueAnimator animator1,
            ValueAnimator animator2,
            CompositeDisposable disposeBag,
            int interval) {
        // Stopping first leaves exactly one timer and one listener per animator, however many
        // visible events or taps arrive.
        stopFlipping(animator1, animator2, disposeBag);
        AnimatorListenerAdapter onFaded = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ImageFlipper.updateImageAsync(c);
            }
        };
        animator1.addListener(onFaded);
        animator2.addListener(onFaded);
        // Observable.interval emits on RxJava's computation scheduler, so each tick is moved to
        // the main thread before an animator is started. The first tick comes one interval after
        // the start.
        disposeBag.add(Observable.interval(interval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // Layer 1 on top: fade layer 2 in, and the other way round.
                    if (alphaDV1.get() >= 0.5f) {
                        animator2.start();
                    } else {
                        animator1.start();
                    }
                }));
    }

    private static void stopFlipping(ValueAnimator animator1, ValueAnimator animator2, CompositeDisposable disposeBag) {
        // clear disposes the timers but leaves the bag usable for the next startFlipping, which
        // dispose would not.
        disposeBag.clear();
        // A fade under way is finished first, so that its image step still happens.
        if (animator1.isRunning()) {
            animator1.end();
        }
        if (animator2.isRunning()) {
            animator2.end();
        }
        // Listeners are removed only after end() has delivered onAnimationEnd; startFlipping adds
        // new ones on each start.
        animator1.removeAllListeners();
        animator2.removeAllListeners();
    }
}
