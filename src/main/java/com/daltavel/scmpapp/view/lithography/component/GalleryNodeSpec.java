/*
 * Lays out an in-article gallery as a Litho column and keeps its loading spinner in step with the
 * gallery model. Initial state marks the node as loading and creates a holder for subscriptions.
 * onAttached subscribes to the model's loaded stream and pushes each value back as an async state
 * update, which re-runs onCreateLayout with or without the spinner, and onDetached drops that
 * subscription. The tap and visibility handlers read the same galleryModel prop and pass it on to
 * listeners taken from tree props.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateValue;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnAttached;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnDetached;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Progress;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;

import app.article.listener.GalleryCallbacks;
import app.article.listener.ItemVisibleListener;
import app.metrics.ColorStateProvider;
import app.remoteconfig.GalleryViewer;
import app.ui.model.GalleryNodeUIModel;
import app.ui.model.ImageNodeUIModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A gallery inside an article: its first image as a cover, with the gallery's label or headline
 * and its number of images. A spinner covers it until the gallery's images have loaded; a tap
 * opens the full-screen gallery viewer (with the gallery's adverts) at the first image.
 */
@LayoutSpec
public class GalleryNodeSpec {

    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c,
                                     StateValue<Boolean> isLoading,
                                     StateValue<CompositeDisposable> disposeBag) {
        // Starting at true shows the spinner on the first layout, before the loaded stream has
        // emitted anything.
        isLoading.set(true);
        // One bag per component instance holds the load subscription so that onDetached can
        // release it.
        disposeBag.set(new CompositeDisposable());
    }

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @State Boolean isLoading,
                                    @Prop GalleryNodeUIModel galleryModel,
                                    @Prop(optional = true) ColorStateProvider colorTheme) {
        Column.Builder root = Column.create(c)
                .widthPercent(100f)
                .visibleHandler(GalleryNode.onVisible(c));
        // Only the first image is drawn; if getImageNode(0) returns null the column holds no
        // image, and so nothing that opens the viewer.
        ImageNodeUIModel cover = galleryModel.getImageNode(0);
        if (cover != null) {
            // Gallery-specific sources win over the plain ones, and the gallery's forced ratio,
            // when set, overrides the cover's own ratio.
            root.child(Img.create(c)
                    .url(cover.getGallerySrc() != null ? cover.getGallerySrc() : cover.getSrc())
                    .urlLq(cover.getGallerySrcLq() != null ? cover.getGallerySrcLq() : cover.getSrcLq())
                    .imageRatio(galleryModel.getForceRatio() != null ? galleryModel.getForceRatio() : cover.getRatio())
                    .widthPercent(100f)
                    .clickHandler(GalleryNode.onImageClick(c, 0)));
        }
        // Boolean.TRUE.equals treats a null state as not loading. The spinner is absolutely
        // positioned, so it overlays the cover 40 percent from the top instead of taking space in
        // the column.
        if (Boolean.TRUE.equals(isLoading)) {
            root.child(Progress.create(c)
                    .positionType(YogaPositionType.ABSOLUTE)
                    .alignSelf(YogaAlign.CENTER)
                    .positionPercent(YogaEdge.TOP, 40f)
                    .widthRes(R.dimen.carousel_indicator_size)
                    .heightRes(R.dimen.carousel_indicator_size));
        }
        // The caption is the label, or the headline without one, followed by the image count:
        // label Hong Kong with 12 images gives "Hong Kong · 12", while a null or empty label gives
        // just "12".
        String label = galleryModel.getGalleryLabel() != null ? galleryModel.getGalleryLabel() : galleryModel.getHeadline();
        int count = galleryModel.getImageNodes().size();
        String caption = (label != null && !label.isEmpty() ? label + " · " : "") + count;
        Text.Builder text = Text.create(c)
                .text(caption)
                .textSizeRes(R.dimen.attr_text_default_font_size)
                .paddingRes(YogaEdge.VERTICAL, R.dimen.attr_text_default_padding);
        // Without a colour theme the caption keeps the default text colour.
        if (colorTheme != null) {
            text.textColorRes(colorTheme.getPrimaryTextColor());
        }
        root.child(text);
        return root.build();
    }

    @OnUpdateState
    static void updateIsLoading(StateValue<Boolean> isLoading, @Param Boolean loading) {
        // Runs as a Litho state update, so the new value triggers a fresh onCreateLayout.
        isLoading.set(loading);
    }

    /** Follows the gallery's load state while the node is attached. */
    @OnAttached
    static void onAttached(ComponentContext c,
                           @Prop GalleryNodeUIModel galleryModel,
                           @State CompositeDisposable disposeBag) {
        // observeOn moves handling to the main thread; an emitted true becomes isLoading false,
        // which removes the spinner on the next layout.
        disposeBag.add(galleryModel.getLoadedSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> GalleryNode.updateIsLoadingAsync(c, !loaded)));
    }

    @OnDetached
    static void onDetached(ComponentContext c, @State CompositeDisposable disposeBag) {
        // clear, unlike dispose, ends the current subscription but leaves the bag usable, so a
        // later onAttached can add a new one to it.
        disposeBag.clear();
    }

    @OnEvent(ClickEvent.class)
    static void onImageClick(ComponentContext c,
                             @Param Integer position,
                             @Prop GalleryNodeUIModel galleryModel,
                             @TreeProp GalleryCallbacks parentGalleryListener) {
        // The position is the index given to GalleryNode.onImageClick in the layout, 0 for the
        // cover, so the viewer opens at that image.
        GalleryViewer.Companion.showGalleryWithAdverts(
                c.getAndroidContext(), position, galleryModel, null, parentGalleryListener);
    }

    @OnEvent(VisibleEvent.class)
    static void onVisible(ComponentContext c,
                          @Prop GalleryNodeUIModel galleryModel,
                          @TreeProp ItemVisibleListener itemVisibleListener) {
        // With no listener in the tree, visibility is not reported.
        if (itemVisibleListener != null) {
            itemVisibleListener.onItemVisible(galleryModel);
        }
    }
}
