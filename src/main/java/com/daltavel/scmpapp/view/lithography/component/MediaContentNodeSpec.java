/*
 * Lays out a collapsible media article card on a black background: a header with the optional
 * topic, the headline and an arrow, then the body content and an action menu. One state value,
 * isCollapsed, starts false. A header tap runs onHeaderClick, which asks MediaContentNode to queue
 * a transition update with the flipped value. updateAnimState then stores that value and returns
 * the animations, and onCreateLayout runs again with the new state. Each transition key set on a
 * component in the layout must match a key used in updateAnimState, or that component will not be
 * animated.
 */
package com.daltavel.scmpapp.view.lithography.component;

import static com.facebook.litho.Transition.TransitionKeyType.GLOBAL;
import static com.facebook.yoga.YogaEdge.ALL;
import static com.facebook.yoga.YogaEdge.BOTTOM;
import static com.facebook.yoga.YogaEdge.HORIZONTAL;
import static com.facebook.yoga.YogaEdge.LEFT;
import static com.facebook.yoga.YogaEdge.TOP;
import static com.facebook.yoga.YogaEdge.VERTICAL;
import static app.date.DateUtilsKt.relativeTimeAgo;
import static mapper.ComponentModelMappersKt.toCompactSummary;
import static app.ui.FontLoader.loadTypeface;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.litho.Border;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.animation.AnimatedProperties;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateStateWithTransition;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.daltavel.scmpapp.R;

import java.util.List;

import app.model2.ArticleType2;
import app.factory.ColorThemeMode;
import app.factory.ThemeComponentFactory;
import app.ui.model.ArticleType;
import app.ui.model.ContentUIModel;
import app.ui.model.MediaArticleUIModel;
import app.theme2.Insets;

/**
 * Media article color theme is always light.
 */
@LayoutSpec
public class MediaContentNodeSpec {

    /**
     * The keys are GLOBAL, so the same strings link a component in the layout to its entry in
     * updateAnimState from one layout pass to the next.
     */
    private static final String TRANS_ANIM_KEY_ROOT = "trans_anim_key_root";
    private static final String TRANS_ANIM_KEY_COLLAPSE_CONTENT = "trans_anim_key_collapse_content";
    private static final String TRANS_ANIM_KEY_ACTION_MENU = "trans_anim_key_action_menu";
    private static final String TRANS_ANIM_KEY_ROTATION = "trans_anim_key_rotation";
    /**
     * Used by every Transition.timing call below, so all parts of the collapse animation start and
     * end together; Litho reads this value as milliseconds.
     */
    private static final int TRANSITION_DURATION = 400;

    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext c,
            StateValue<Boolean> isCollapsed
    ) {
        // The card first appears expanded, with the arrow rotated 180 and the body content
        // present.
        isCollapsed.set(false);
    }

    /**
     * Rebuilt on every state change. The arrow's rotation is 0 when collapsed and 180 when
     * expanded, and the ROTATION transition turns it between the two.
     */
    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop MediaArticleUIModel model,
            @State Boolean isCollapsed
    ) {
        // Fallback theming type, replaced further down when the model supplies a content type.
        ArticleType articleType = ArticleType.ARTICLE;

        // Root Column
        Column.Builder root = Column.create(c)
                .backgroundColor(ResourcesCompat.getColor(c.getResources(), R.color.solid_black, null))
                .transitionKeyType(GLOBAL)
                .transitionKey(TRANS_ANIM_KEY_ROOT);

        // Header Column
        Column.Builder headerColumn = Column.create(c)
                .marginRes(TOP, R.dimen.media_article_header_top_margin)
                .marginRes(BOTTOM, R.dimen.media_article_title_bottom_margin)
                .paddingRes(HORIZONTAL, R.dimen.node_text_margin)
                .clickHandler(MediaContentNode.onHeaderClick(c));

        // Arrow in Header
        Text.Builder arrow = Text.create(c)
                .transitionKeyType(GLOBAL)
                .transitionKey(TRANS_ANIM_KEY_ROTATION)
                .marginRes(LEFT, R.dimen.node_text_margin)
                .textRes(R.string.icon_keyboard_arrow_down)
                .textSizeRes(R.dimen.media_article_arrow_size)
                .typeface(loadTypeface(c, R.font.scmp_next))
                .textColorRes(R.color.dodger_blue)
                .rotation(isCollapsed ? 0 : 180);

        // Header Title
        Text title = Text.create(c)
                .text(model.getHeadline())
                .textSizeRes(R.dimen.media_article_title_text_size)
                .typeface(loadTypeface(c, R.font.roboto_condensed_bold))
                .textColorRes(R.color.pure_white)
                .flexGrow(1)
                .build();

        // Shared by both header branches; the CENTER alignment set here is overridden in the
        // branch without a topic.
        Row.Builder titleRow = Row.create(c)
                .alignItems(YogaAlign.CENTER)
                .marginRes(BOTTOM, R.dimen.media_article_header_bottom_margin);

        // Topic name and arrow in one row, title below
        if (model.getTopicName() != null) {
            // The topic label grows to fill the row, which pushes the arrow to the far edge with
            // the headline on its own line below.
            Text articleTitle = Text.create(c)
                    .text(model.getTopicName())
                    .typeface(loadTypeface(c, R.font.roboto_condensed_regular))
                    .textSizeRes(R.dimen.media_article_section_text_size)
                    .textColorRes(R.color.pure_white)
                    .flexGrow(1)
                    .build();

            titleRow.child(articleTitle).child(arrow);
            headerColumn.child(titleRow);
            headerColumn.child(title);
        }
        // Title and arrow in one row
        else {
            // With no topic, the headline shares the row with the arrow. FLEX_START plus the extra
            // top margin keeps the arrow level with the first line of a headline that wraps.
            titleRow
                    .alignItems(YogaAlign.FLEX_START)
                    .child(title)
                    .child(arrow.marginRes(TOP, R.dimen.media_article_arrow_top_margin));
            headerColumn.child(titleRow);
        }

        // A null content type keeps ARTICLE, which then feeds both the content theme and the
        // action menu style.
        if (model.getContentType() != null) articleType = model.getContentType();

        // Content Column
        Column.Builder contentColumn = Column.create(c).marginRes(BOTTOM, R.dimen.media_article_action_menu_bottom_margin);

        // Content
        Column.Builder collapseContent = Column.create(c)
                .transitionKeyType(GLOBAL)
                .transitionKey(TRANS_ANIM_KEY_COLLAPSE_CONTENT)
                .alpha(isCollapsed ? 0 : 1);

        // Body children are added only when expanded. When collapsed, the content column is also
        // left out of contentColumn below, so its keyed component disappears and its disappearTo
        // values animate it away.
        if (!isCollapsed) {
            // Null contents are taken to mean the content is still loading and show a full-width
            // LoadingNode. An empty list adds no children at all.
            if (model.getContents() != null) {
                List<ContentUIModel> contents = model.getContents();
                // Each ContentUIModel becomes one ContentNode themed in LIGHT mode with the
                // article's type; only the plus flag differs from item to item.
                for (int i = 0; i < contents.size(); i++) {
                    ContentUIModel contentModel = contents.get(i);
                    collapseContent.child(ContentNode.create(c)
                            .marginRes(BOTTOM, R.dimen.media_article_body_content_margin)
                            .model(contentModel)
                            .lineSpacingRes(R.dimen.media_article_body_content_line_space)
                            .fontRes(R.font.roboto_regular)
                            .colorTheme(ThemeComponentFactory.INSTANCE.createTeaserLayout(
                                    ArticleType2.ARTICLE,
                                    ColorThemeMode.LIGHT,
                                    articleType,
                                    null,
                                    contentModel.isPlusArticle()))
                            .build());
                }
            } else {
                // Loading View if content is null
                collapseContent
                        .child(LoadingNode.create(c)
                                .widthPercent(100)
                                .heightRes(R.dimen.media_article_loading_height));
            }
        }

        // The action menu colours are always built for LIGHT mode, matching the spec's note, with
        // both boolean flags off.
        Insets articleActionMenuColor = ThemeComponentFactory.INSTANCE.createArticleStyle(
                ColorThemeMode.LIGHT,
                articleType,
                false, false);

        // Action Menu
        ArticleActionsMenu.Builder actionMenu = ArticleActionsMenu.create(c)
                .actionMenuColorProp(articleActionMenuColor)
                .paddingRes(HORIZONTAL, R.dimen.media_article_action_menu_horizontal)
                .timestamp(relativeTimeAgo(model.getLastModifiedDate(), false))
                .actionUIModel(toCompactSummary(model));

        // When collapsed, null is passed in place of the content column, so only the bordered
        // action menu remains under the header.
        contentColumn
                .child(isCollapsed ? null : collapseContent)
                .child(Column.create(c)
                        .transitionKeyType(GLOBAL)
                        .transitionKey(TRANS_ANIM_KEY_ACTION_MENU)
                        .marginRes(HORIZONTAL, R.dimen.media_article_line_margin_horizontal)
                        .border(Border.create(c)
                                .colorRes(ALL, R.color.black)
                                .widthRes(VERTICAL, R.dimen.media_article_line_width)
                                .build())
                        .child(actionMenu
                                .marginRes(VERTICAL, R.dimen.media_article_line_margin_vertical)
                                .build()));

        // Header first, then the content column. The root carries its own transition key so its
        // height can animate from 0 when it appears.
        return root
                .child(headerColumn)
                .child(contentColumn)
                .build();
    }

    /**
     * Reads the current state and requests its opposite; for example, an expanded card (false)
     * requests true, which collapses it.
     */
    @OnEvent(ClickEvent.class)
    static void onHeaderClick(
            ComponentContext c,
            @State Boolean isCollapsed
    ) {
        // The update is queued with a transition, so the new layout is animated instead of
        // snapping into place.
        MediaContentNode.updateAnimStateWithTransition(c, !isCollapsed);
    }

    /**
     * Stores the requested value, then returns the animation Litho plays between the old and new
     * layouts.
     */
    @OnUpdateStateWithTransition
    static Transition updateAnimState(
            StateValue<Boolean> isCollapsed,
            @Param boolean newIsCollapsed
    ) {
        isCollapsed.set(newIsCollapsed);

        // Four animations run in parallel, all over the same duration. Every layout change is
        // animated, and the root grows from height 0 when it appears. The content column fades and
        // resizes its alpha and height to and from 0 as it enters or leaves. The arrow turns
        // between 0 and 180 degrees.
        return Transition.parallel(
                Transition.allLayout().animator(Transition.timing(TRANSITION_DURATION)),
                Transition.create(GLOBAL, TRANS_ANIM_KEY_ROOT)
                        .animate(AnimatedProperties.HEIGHT)
                        .appearFrom(0)
                        .animator(Transition.timing(TRANSITION_DURATION)),
                Transition.create(GLOBAL, TRANS_ANIM_KEY_COLLAPSE_CONTENT)
                        .animate(AnimatedProperties.ALPHA)
                        .appearFrom(0)
                        .disappearTo(0)
                        .animator(Transition.timing(TRANSITION_DURATION))
                        .animate(AnimatedProperties.HEIGHT)
                        .appearFrom(0)
                        .disappearTo(0)
                        .animator(Transition.timing(TRANSITION_DURATION)),
                Transition.create(GLOBAL, TRANS_ANIM_KEY_ROTATION)
                        .animate(AnimatedProperties.ROTATION)
                        .animator(Transition.timing(TRANSITION_DURATION))
        );
    }
}
