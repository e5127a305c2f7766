/*
 * Builds the lead opinion card as a Litho layout spec whose generated OpinionHeroNode keeps three
 * pieces of state: the display mode, a CompositeDisposable and a timestamp string. Initial state
 * seeds the mode from the display-mode tree prop. Attaching subscribes to that observable and
 * turns each emitted mode into an async state update. Detaching empties the bag, and the layout
 * reads the mode to decide whether the image appears. Becoming visible refreshes the timestamp
 * state, and a click hands the article to an ArticleClickListener2 tree prop when one is provided.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.Layout;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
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
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import java.util.Date;

import app.article.listener.ArticleClickListener2;
import app.date.DateUtilsKt;
import app.date.RxExtensionsKt;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;
import app.ui.model.ArticleAuthorUIModel;
import app.ui.model.ArticleUIModel2;
import app.ui.model.ImageStyle;
import displaymode.ArticleNodeDisplayModeObservable;
import io.reactivex.disposables.CompositeDisposable;
import mapper.ComponentModelMappersKt;
import rail.ViewMode;
import utils.DisposableUtils;

/**
 * The lead opinion piece of a list: the authors' photos and names, the headline in large type,
 * the article's image in photo mode, and how long ago it was published. The display mode follows
 * the list's ArticleNodeDisplayModeObservable while the node is attached.
 */
@LayoutSpec
public class OpinionHeroNodeSpec {

    @OnCreateInitialState
    static void onCreateInitialState(ComponentContext c,
                                     StateValue<ViewMode> articleNodeDisplayMode,
                                     StateValue<CompositeDisposable> disposeBag,
                                     @Prop ArticleUIModel2 article,
                                     @TreeProp ArticleNodeDisplayModeObservable articleNodeDisplayModeObservable) {
        // The bag lives in state, so the same instance carries across layouts and is what
        // onAttached fills and onDetached empties.
        disposeBag.set(new CompositeDisposable());
        // With no observable in the tree the node starts, and stays, in PHOTO mode, because
        // onAttached then subscribes to nothing.
        articleNodeDisplayMode.set(articleNodeDisplayModeObservable == null
                ? ViewMode.PHOTO : articleNodeDisplayModeObservable.getDisplayMode());
    }

    @OnAttached
    static void onAttached(ComponentContext c, @State CompositeDisposable disposeBag,
                           @Prop ArticleUIModel2 article,
                           @TreeProp ArticleNodeDisplayModeObservable articleNodeDisplayModeObservable) {
        if (articleNodeDisplayModeObservable != null) {
            // The observable is watched off the main thread and delivered on the UI thread; each
            // mode becomes an async state update that triggers a new layout. The subscription goes
            // into disposeBag so detaching can end it.
            DisposableUtils.addTo(RxExtensionsKt.newThreadToUi(articleNodeDisplayModeObservable).subscribe(
                    mode -> OpinionHeroNode.updateArticleNodeDisplayModeAsync(c, mode),
                    throwable -> {
                        // The node keeps its last mode.
                    }), disposeBag);
        }
    }

    @OnDetached
    static void onDetached(ComponentContext c, @State CompositeDisposable disposeBag) {
        // clear() disposes the current subscriptions but leaves the bag usable, so a later
        // onAttached can add a fresh subscription to the same state instance.
        disposeBag.clear();
    }

    @OnCreateLayout
    static Component onCreateLayout(ComponentContext c,
                                    @Prop ArticleUIModel2 article,
                                    @Prop(optional = true) String pageLayoutType,
                                    @State String timestamp,
                                    @State ViewMode articleNodeDisplayMode) {
        // Clicks and visibility are handled by the whole card, with the selectable background
        // drawn over every child.
        Column.Builder builder = Column.create(c)
                .paddingRes(YogaEdge.HORIZONTAL, R.dimen.home_padding_horizontal)
                .paddingRes(YogaEdge.VERTICAL, R.dimen.cell_padding_vertical)
                .foregroundAttr(android.R.attr.selectableItemBackground)
                .clickHandler(OpinionHeroNode.onNodeClicked(c))
                .visibleHandler(OpinionHeroNode.onVisible(c));

        // The mapped author model feeds both the avatar strip and the joined name text, so both
        // always show the same authors.
        ArticleAuthorUIModel authors = ComponentModelMappersKt.toSummaryCard(article);
        if (article.getAuthor() != null) {
            // The author row is added only when the article has an author; with none, the card
            // opens with the headline.
            builder.child(Row.create(c)
                    .alignItems(YogaAlign.CENTER)
                    .child(MultipleAuthorImages.create(c)
                            .imageStyle(ImageStyle.STYLE_250_250)
                            .authors(authors)
                            .maxAuthorDisplay(3)
                            .marginRes(YogaEdge.RIGHT, R.dimen.article_opinion_hero_author_image_margin_right))
                    .child(Text.create(c)
                            .flexShrink(1f)
                            .text(authors.joinAuthorNames(", "))
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_bold))
                            .textSizeRes(R.dimen.opinion_list_title)
                            .textColorRes(R.color.navy_blue)));
        }

        // The colour handed to getTitle is tealish for highlighted articles and ocre otherwise;
        // the headline's own text colour stays solid black.
        builder.child(Text.create(c)
                .marginRes(YogaEdge.VERTICAL, R.dimen.article_opinion_hero_title_margin_vertical)
                .hyphenationFrequency(Layout.HYPHENATION_FREQUENCY_FULL)
                .text(article.getTitle(ResourceUtilsKt.getComponentColor(c, article.isHighlighted() ? R.color.tealish : R.color.ocre)))
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.merriweather_bold))
                .textSizeRes(R.dimen.article_opinion_hero_title)
                .textColorRes(R.color.solid_black)
                .spacingMultiplier(ResourceUtilsKt.getComponentFloatResource(c, R.dimen.article_hero_title_spacing)));

        // Text-only mode leaves the image out.
        if (articleNodeDisplayMode != ViewMode.TEXT_ONLY && article.getImageUrl() != null) {
            // The image also disappears when the article has no image URL, whatever the mode. Its
            // height follows a fixed 16:9 ratio of the card width.
            builder.child(Img.create(c)
                    .url(article.getImageUrl())
                    .urlLq(article.getImageUrlLq())
                    .imageRatio(16f / 9f)
                    .marginRes(YogaEdge.BOTTOM, R.dimen.cell_margin));
        }

        // The relative time is recomputed on every layout pass, so any state update, including a
        // timestamp refresh, brings it up to date.
        builder.child(Text.create(c)
                .text(DateUtilsKt.relativeTimeAgo(article.getPublishedDate(), false))
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_regular))
                .textSizeRes(R.dimen.opinion_list_title)
                .textColorRes(R.color.solid_black));
        // Children stack in order: author row, headline, optional image, publish time.
        return builder.build();
    }

    @OnEvent(VisibleEvent.class)
    static void onVisible(ComponentContext c, @Prop ArticleUIModel2 article) {
        // Coming back into view recomputes the relative publish time.
        OpinionHeroNode.updateTimestamp(c);
    }

    @OnEvent(ClickEvent.class)
    static void onNodeClicked(ComponentContext c, @Prop ArticleUIModel2 article,
                              @TreeProp ArticleClickListener2 listener) {
        if (listener != null) {
            // Without a listener in the tree the click is swallowed and nothing happens.
            listener.onArticleClicked(article);
        }
    }

    @OnUpdateState
    static void updateArticleNodeDisplayMode(StateValue<ViewMode> articleNodeDisplayMode, @Param ViewMode mode) {
        // Replaces the mode outright; the next layout decides from it whether the image is shown.
        articleNodeDisplayMode.set(mode);
    }

    @OnUpdateState
    static void updateTimestamp(StateValue<String> timestamp) {
        // Stores the formatted current time, so the state value changes and the node lays out
        // again.
        timestamp.set(DateUtilsKt.formatCompactDateTime(new Date()));
    }
}
