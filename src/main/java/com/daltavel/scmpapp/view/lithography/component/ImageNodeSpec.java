/*
 * Lays out an article image block from a gallery model held in component state. It shows one of
 * three things: a single image, a gallery entity component, or a horizontally swiped slideshow,
 * plus an optional caption row and an "n / total" counter overlay. The model prop is copied into
 * state once, and NodesDataChangeEvent later replaces it through the state updaters, so the block
 * can refresh without new props. The current index is shared state: the slideshow's position
 * events and its scroll-idle callback write it, and the caption and counter read it on the next
 * layout. When there is nothing to show, an empty wrapper is returned.
 */
package com.daltavel.scmpapp.view.lithography.component;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.Wrapper;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnTrigger;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.widget.ListRecyclerConfiguration;
import com.facebook.litho.sections.widget.RecyclerCollectionComponent;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.event.NodesDataChangeEvent;
import com.daltavel.scmpapp.view.lithography.event.OnToggleChangedEvent;
import com.daltavel.scmpapp.view.lithography.event.PositionChangeEvent;
import com.daltavel.scmpapp.view.lithography.section.ImageSlideShowSection;

import app.article.listener.GalleryCallbacks;
import app.article.listener.LayoutCallback;
import app.date.AppContextUtils;
import app.metrics.ColorStateProvider;
import app.metrics.TagTheme;
import app.ui.TypefaceKt;
import app.ui.model.BaseContentUIModel;
import app.ui.model.GalleryNodeUIModel;
import app.ui.model.ImageNodeUIModel;

import java.util.Locale;

@LayoutSpec
public class ImageNodeSpec {

    @PropDefault
    static final int placeholderImageRes = R.color.pale;

    @PropDefault
    static final ScalingUtils.ScaleType scaleType = ScalingUtils.ScaleType.CENTER_CROP;

    /**
     * Default theme, used for the gallery component and for the caption colour outside style
     * articles.
     */
    @PropDefault
    static final ColorStateProvider colorTheme = new TagTheme.TagThemeBase();

    @PropDefault
    static final boolean displayedInLiveContent = false;

    @PropDefault
    static final boolean displayedInChildArticle = false;

    @PropDefault
    static final boolean isStyleArticle = false;

    @PropDefault
    static final boolean isHeroImage = false;

    /**
     * Runs once per component instance. The index starts at the first image and the model prop is
     * copied into state, so later model changes go through updateGalleryModel rather than the
     * prop.
     */
    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext c,
            @Prop(optional = true) GalleryNodeUIModel model,
            StateValue<Integer> index,
            StateValue<GalleryNodeUIModel> galleryNodeUIModel
    ) {
        index.set(0);
        galleryNodeUIModel.set(model);
    }

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop(optional = true) Float ratio,
            @Prop(optional = true) LayoutCallback layoutCallback,
            @Prop(optional = true) ScalingUtils.ScaleType scaleType,
            @Prop(optional = true) int placeholderImageRes,
            @Prop(optional = true) boolean displayedInChildArticle,
            @Prop(optional = true) boolean displayedInLiveContent,
            @Prop(optional = true) ColorStateProvider colorTheme,
            @Prop(optional = true) boolean isStyleArticle,
            @Prop(optional = true) boolean isHeroImage,
            @State GalleryNodeUIModel galleryNodeUIModel,
            @State(canUpdateLazily = true) Integer index
    ) {
        // The callback runs on every layout pass before the empty check, so it fires even when
        // nothing is drawn.
        if (layoutCallback != null) layoutCallback.onCreateLayout(c);
        if (galleryNodeUIModel != null) {
            // Layout proceeds when there is an image at the current index or the model names a
            // gallery entity; otherwise it falls through to the empty wrapper, e.g. an empty image
            // list with no gallery id.
            if (galleryNodeUIModel.getImageNode(index) != null || galleryNodeUIModel.hasGalleryEntityId()) {
                ImageNodeUIModel imageNode = galleryNodeUIModel.getImageNode(index);
                // In this view a fixed ratio overrides any ratio prop. Otherwise a missing prop
                // falls back to the image's own ratio, then to 1.5 when there is no image at the
                // index.
                if (galleryNodeUIModel.isHarrysView()) {
                    ratio = 1.3459637f;
                } else if (ratio == null) {
                    if (imageNode != null) {
                        ratio = imageNode.getRatio();
                    } else {
                        ratio = 1.5f;
                    }
                }

                // Screen width in pixels fixes the slideshow width, and aspectRatio derives the
                // height as width / ratio, e.g. 1080 px at 1.5 gives 720 px.
                int screenWidth = (int) AppContextUtils.getScreenWidth(c.getApplicationContext());
                Column.Builder columnBuilder = Column.create(c);

                Row.Builder captionRowBuilder = Row.create(c);
                // Holds a dimension resource id, not a pixel value; it becomes the caption row's
                // top padding.
                int captionPadding = isStyleArticle ? R.dimen.style_node_image_caption_top_padding : R.dimen.node_image_info_text_margin;

                // Style and plus articles inset the whole column horizontally, except hero images,
                // which stay full width.
                if (isStyleArticle || galleryNodeUIModel.isPlusArticle()) {
                    if (!isHeroImage) {
                        columnBuilder.paddingRes(YogaEdge.HORIZONTAL, R.dimen.style_node_image_horizontal_padding);
                    }
                }

                // Branch order matters. Exactly one image always uses the single image component,
                // even when a gallery id is present. Otherwise a gallery id selects the gallery
                // component, and everything else becomes the swipeable slideshow.
                if (galleryNodeUIModel.getImageNodes().size() == 1) {
                    // The headline doubles as the component key; hideCaptionOverlay passes the
                    // same headline to reach this child.
                    SingleImageNode.Builder singleImageNodeComponent = SingleImageNode.create(c)
                            .key(galleryNodeUIModel.getHeadline())
                            .ratio(ratio)
                            .scaleType(scaleType)
                            .foregroundAttr(android.R.attr.selectableItemBackground)
                            .model(galleryNodeUIModel.getImageNodes().get(0))
                            .placeholderImageRes(placeholderImageRes)
                            .enableInfo(galleryNodeUIModel.getEnableInfo())
                            .isHarrysView(galleryNodeUIModel.isHarrysView())
                            .isStyleArticle(galleryNodeUIModel.isStyleArticle())
                            .isHeroImage(galleryNodeUIModel.isHeroImage())
                            ;
                    // The bottom info margin is overridden only when the model supplies one;
                    // otherwise the child keeps its own default.
                    if (galleryNodeUIModel.getInfoMarginBottomRes() != null) {
                        singleImageNodeComponent.infoMarginBottomRes(galleryNodeUIModel.getInfoMarginBottomRes());
                    }
                    columnBuilder.child(singleImageNodeComponent.build());
                } else if (galleryNodeUIModel.hasGalleryEntityId()) {
                    columnBuilder.child(GalleryNode.create(c)
                            .galleryModel(galleryNodeUIModel)
                            .colorTheme(colorTheme)
                    );
                } else {
                    // Pull-to-refresh is disabled and no item animator is set; the list scrolls
                    // horizontally at the full screen width.
                    columnBuilder.child(RecyclerCollectionComponent.create(c)
                            .key("RecyclerCollectionComponent")
                            .disablePTR(true)
                            .widthPx(screenWidth)
                            .aspectRatio(ratio)
                            .itemAnimator(null)
                            .recyclerConfiguration(ListRecyclerConfiguration
                                    .create()
                                    .orientation(LinearLayoutManager.HORIZONTAL)
                                    .reverseLayout(false)
                                    .snapMode(-1)
                                    .build())
                            .section(ImageSlideShowSection.create(new SectionContext(c))
                                    .key("Gallery")
                                    .ratio(ratio)
                                    .scaleType(scaleType)
                                    .galleryModel(galleryNodeUIModel)
                                    .placeholderImageRes(placeholderImageRes)
                                    // Keeps the current index in sync with the slide show position
                                    .positionChangeEventHandler(new EventHandler<>(
                                            () -> (handler, event) -> {
                                                // The generated async updater runs
                                                // updateCurrentIndex, so the caption and counter
                                                // re-render for the new slide position.
                                                ImageNode.updateCurrentIndexAsync(c, ((PositionChangeEvent) event).position);
                                                return null;
                                            }, 0, null))
                                    .build())
                            .onScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                    // Only a settled scroll writes the index, so a fling commits
                                    // one value when it stops rather than one per frame.
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        // With no layout manager, or no visible item, the index
                                        // becomes -1, which the counter would show as "0 / n".
                                        int index = recyclerView.getLayoutManager() != null? ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition(): -1;
                                        ImageNode.updateCurrentIndexAsync(c, index);
                                    }
                                }
                            })
                            .build()
                    );
                }

                // Caption text is read for the current index, so it changes whenever the index
                // state changes. Style articles get their own size, colour and font; other
                // articles take the colour from the theme.
                if (galleryNodeUIModel.getShowCaption()) {
                    columnBuilder.child(captionRowBuilder
                            .paddingRes(YogaEdge.TOP, captionPadding)
                            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.zero_padding)
                            .child(Text.create(c)
                                    .flexGrow(1)
                                    .text(galleryNodeUIModel.getImageUrl(index))
                                    .textSizeRes(isStyleArticle ? R.dimen.node_image_info_text_size : R.dimen.node_image_info_text_normal_size)
                                    .textColorRes(isStyleArticle ? R.color.style_article_image_caption_text_color : colorTheme.getImageCaptionColorRes())
                                    .typeface(TypefaceKt.loadComponentTypeface(c, isStyleArticle ? R.font.playfair_display_italic_variable_font_wght : R.font.roboto_condensed_regular)))
                    );
                }

                // Locale.US keeps the digits ASCII. The index is zero-based, so index 2 of five
                // images reads "3 / 5". Absolute positioning places the badge over the image at
                // the top right instead of below it.
                if (galleryNodeUIModel.getShowIndex()) {
                    columnBuilder.child(Text.create(c)
                            .backgroundRes(R.drawable.rounded_bg_image_gallery_count)
                            .text(String.format(Locale.US,"%d / %d", index + 1, galleryNodeUIModel.getImageNodes().size()))
                            .textSizeRes(R.dimen.node_image_overview_index_text_size)
                            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.node_image_overview_index_margin_horizontal)
                            .paddingRes(YogaEdge.VERTICAL, R.dimen.node_image_overview_index_margin_vertical)
                            .positionRes(YogaEdge.RIGHT, R.dimen.node_image_overview_index_right_margin)
                            .positionRes(YogaEdge.TOP, R.dimen.node_image_overview_index_top_margin)
                            .positionType(YogaPositionType.ABSOLUTE)
                            .textColorRes(R.color.pure_white)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                            .build()
                    );
                }
                return columnBuilder.build();
            }
        }
        // An empty component inside a wrapper, so the spec still returns a non-null component that
        // draws nothing.
        return Wrapper.create(c)
                .delegate(new EmptyComponent())
                .build();
    }

    /**
     * Handles node data changes raised elsewhere; both updates below go through state, not props.
     */
    @OnEvent(NodesDataChangeEvent.class)
    static void onModelUpdated(
            ComponentContext c,
            @State GalleryNodeUIModel galleryNodeUIModel,
            @FromEvent BaseContentUIModel updatedModel
    ) {
        // When the incoming model has a different entity uuid, the index is reset to 0 lazily. The
        // value is stored without a re-layout of its own and is picked up by the next one. Once
        // the current uuid is set, updatedModel must be non-null here.
        if (galleryNodeUIModel != null && galleryNodeUIModel.getEntityUuid() != null && !galleryNodeUIModel.getEntityUuid().equals(updatedModel.getEntityUuid())) {
            ImageNode.lazyUpdateIndex(c, 0);
        }
        // Only gallery models replace the state, and this async update schedules the layout that
        // also applies the lazy index reset. Other model types keep the old model, although a uuid
        // mismatch still resets the index.
        if (updatedModel instanceof GalleryNodeUIModel) {
            ImageNode.updateGalleryModelAsync(c, (GalleryNodeUIModel) updatedModel);
        }
    }


    /**
     * Called from outside as a trigger. The headline matches the key given to the single image
     * child, which is how the call reaches that child's overlay. The state model must be non-null.
     */
    @OnTrigger(OnToggleChangedEvent.class)
    static void hideCaptionOverlay(ComponentContext c, @State GalleryNodeUIModel galleryNodeUIModel) {
        SingleImageNode.hideCaptionOverlay(c, galleryNodeUIModel.getHeadline(), false);
    }

    /**
     * The image node is a Param bound when the handler is created. The callbacks come from an
     * ancestor tree prop, which must be provided or the share call throws.
     */
    @OnEvent(ClickEvent.class)
    static void onShareClick(ComponentContext c, @Param ImageNodeUIModel nodeUIModel,
                             @TreeProp GalleryCallbacks galleryCallbacks) {
        galleryCallbacks.shareImage(false, nodeUIModel.getTitle(), nodeUIModel.getSrc(),null);
    }

    /**
     * Invoked through the generated updateCurrentIndexAsync; the position may be -1 when it comes
     * from the scroll listener.
     */
    @OnUpdateState
    static void updateCurrentIndex(StateValue<Integer> index, @Param Integer position) {
        index.set(position);
    }

    /**
     * Invoked through the generated updateGalleryModelAsync, with a model delivered by
     * NodesDataChangeEvent.
     */
    @OnUpdateState
    static void updateGalleryModel(StateValue<GalleryNodeUIModel> galleryNodeUIModel, @Param GalleryNodeUIModel updatedModel) {
        galleryNodeUIModel.set(updatedModel);
    }
}
