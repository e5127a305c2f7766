/*
 * Lays out a child article's action bar as a Row holding an absolutely positioned back button and
 * a vertical list of action items, mirrored to the start or end side by layoutGravity. The
 * displayed article lives in state: it is seeded once from initChildArticle and replaced whenever
 * a ChildArticleChangedEvent reaches the bar, which re-runs onCreateLayout with the new node. Back
 * clicks and action item clicks both go to the same optional ActionItemClickListener, the latter
 * through a tree prop handed to descendants.
 */
package com.daltavel.scmpapp.article.view.lithography;

import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.StringRes;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnCreateTreeProp;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.component.ActionItems;

import app.ui.FontLoader;

import app.article.lithography.ActionItemFactory;
import app.article.lithography.ActionItemFactory.ActionItemPage;

import app.article.listener.ActionItemClickListener;
import app.article.listener.ActionItemClickTreeProp;
import app.article.listener.CreateLayoutCallback;

import mapper.ActionUiModelMapper;

import app.ui.model.ArticleType;
import app.ui.model.ArticleNode2;

import app.factory.AdvertHelper;
import app.factory.ColorThemeMode;

import app.theme2.ThemeSettings;

/**
 * 子文章的 action bar
 */
@LayoutSpec
public class ChildArticleActionBarSpec {

    /**
     * Only an exact match with START counts as the start side in onCreateLayout; END or any other
     * value takes the end-side branch.
     */
    @PropDefault static final int layoutGravity = Gravity.START;
    /**
     * One shared node is the initial state of every bar built without initChildArticle; a node
     * passed in here or by an event must not be null, since onCreateLayout calls its getters
     * directly.
     */
    @PropDefault static final ArticleNode2 initChildArticle = new ArticleNode2();

    /**
     * Both the icon and its direction come from the font glyph and the rotation, so one back glyph
     * can serve either side.
     */
    private static Component.Builder createActionButton(
            ComponentContext c,
            String tag,
            @StringRes int textResId,
            float rotation) {
        return Text.create(c)
                .viewTag(tag)
                .textRes(textResId)
                .typeface(FontLoader.loadTypeface(c, R.font.scmp_next))
                .textSizeRes(R.dimen.action_bar_action_icon_size)
                .textColorRes(R.color.pure_white)
                .verticalGravity(VerticalGravity.CENTER)
                .minWidthRes(R.dimen.action_bar_action_icon_min_size)
                .minHeightRes(R.dimen.action_bar_action_icon_min_size)
                .rotation(rotation);
    }

    /**
     * The back button's view tag joins this with a side suffix, e.g.
     * "TAG_ACTION_BACK_GRAVITY_START" for a start-side bar.
     */
    static final String TAG_ACTION_BACK = "TAG_ACTION_BACK";
    static final String TAG_SUFFIX_GRAVITY_START = "_GRAVITY_START";
    static final String TAG_SUFFIX_GRAVITY_END = "_GRAVITY_END";

    @OnCreateLayout
    static Component onCreateLayout(
            ComponentContext c,
            @Prop(optional = true) int layoutGravity,
            @Prop(optional = true) CreateLayoutCallback createLayoutCallBack,
            @State ArticleNode2 childArticle) {

        boolean isStart = layoutGravity == Gravity.START;
        String tagSuffix = isStart ? TAG_SUFFIX_GRAVITY_START : TAG_SUFFIX_GRAVITY_END;

        // Fixed arguments, so the action items always get the light-mode child-article theme.
        ThemeSettings themeSettings = AdvertHelper.INSTANCE.getThemeSettings(
                ColorThemeMode.LIGHT, ArticleType.LT_CHILD_ARTICLE, false, false);

        // On the end side the glyph is turned 180 degrees and pinned to the left edge instead of
        // the right, mirroring the start-side layout; isStart is bound into the click handler so
        // the click reports the same side.
        Component.Builder backButton = createActionButton(
                c,
                TAG_ACTION_BACK + tagSuffix,
                R.string.icon_back_header,
                isStart ? 0f : 180f)
                // A simple trick of expanding the touch target
                .touchExpansionRes(
                        YogaEdge.TOP,
                        R.dimen.action_bar_touch_expansion_bound)
                .touchExpansionRes(
                        YogaEdge.BOTTOM,
                        R.dimen.action_bar_touch_expansion_bound)
                .touchExpansionRes(
                        YogaEdge.RIGHT,
                        R.dimen.action_bar_touch_expansion_bound_large)
                .touchExpansionRes(
                        YogaEdge.LEFT,
                        R.dimen.action_bar_touch_expansion_bound_large)
                .positionType(YogaPositionType.ABSOLUTE)
                .positionRes(YogaEdge.TOP,
                        com.daltavel.scmpapp.article.R.dimen.child_article_view_back_btn_margin_top)
                .positionRes(
                        isStart ? YogaEdge.RIGHT : YogaEdge.LEFT,
                        com.daltavel.scmpapp.article.R.dimen.child_article_view_back_btn_margin_horizontal)
                .clickHandler(
                        ChildArticleActionBar.onBackBtnClick(c, isStart));

        // Items are built from the current state node, so replacing childArticle through an event
        // refreshes them; like the back button they sit on the right edge for the start side and
        // the left edge otherwise.
        ActionItems.Builder list = ActionItems.create(c)
                .actionItemColorRes(R.color.pure_white)
                .actionItemSizeRes(R.dimen.article_action_item_size)
                .actionItemSpace(R.dimen.article_action_item_space)
                .actionItems(
                        ActionItemFactory.INSTANCE.createActionItems(
                                ActionItemPage.CHILD_ARTICLE_PAGE,
                                themeSettings,
                                childArticle.getActionItemKey(),
                                childArticle.getActionItemState(),
                                childArticle.getActionItemExtras()
                        ))
                .orientation(LinearLayout.VERTICAL)
                .positionType(YogaPositionType.ABSOLUTE)
                .positionRes(
                        isStart ? YogaEdge.RIGHT : YogaEdge.LEFT,
                        com.daltavel.scmpapp.article.R.dimen.child_article_view_action_items_margin_horizontal)
                .alignSelf(YogaAlign.CENTER)
                .actionUIModel(
                        ActionUiModelMapper.toActionUiModel(childArticle));

        // Runs on every layout pass, including each re-layout after a state update, and only
        // receives the context.
        if (createLayoutCallBack != null) {
            createLayoutCallBack.onCreateLayout(c);
        }
        return Row.create(c)
                .child(backButton)
                .child(list)
                .build();
    }

    /**
     * With no listener the click is ignored; otherwise the bound isStart is turned back into
     * Gravity.START or Gravity.END.
     */
    @OnEvent(ClickEvent.class)
    static void onBackBtnClick(
            ComponentContext c,
            @Prop(optional = true) ActionItemClickListener actionItemClickListener,
            @Param boolean isStart) {
        if (actionItemClickListener != null) {
            actionItemClickListener.onBackClick(
                    isStart ? Gravity.START : Gravity.END);
        }
    }

    /**
     * The async update is dropped when the context has no component scope; otherwise the new node
     * replaces the state and the bar is laid out again.
     */
    @OnEvent(ChildArticleChangedEvent.class)
    static void onChildArticleChanged(
            ComponentContext c,
            @FromEvent ArticleNode2 childArticle) {

        //noinspection RestrictedApi
        ChildArticleActionBar.updateArticleUIModelAsync(c, childArticle);
    }

    /**
     * Descendants receive the very listener given as a prop, which may be null when the prop was
     * not set.
     */
    @OnCreateTreeProp
    static ActionItemClickTreeProp onCreateActionItemClickListener(
            ComponentContext c,
            @Prop(optional = true) ActionItemClickListener actionItemClickListener) {
        return actionItemClickListener;
    }

    /**
     * Runs once; later changes to initChildArticle do not reset the state, because transferState
     * carries childArticle over to each new component.
     */
    @OnCreateInitialState
    static void onCreateInitialState(
            ComponentContext c,
            StateValue<ArticleNode2> childArticle,
            @Prop(optional = true) ArticleNode2 initChildArticle) {

        childArticle.set(initChildArticle);
    }

    /**
     * The whole node is replaced, with no merging of old and new values.
     */
    @OnUpdateState
    static void updateArticleUIModel(
            StateValue<ArticleNode2> childArticle,
            @Param ArticleNode2 newChildArticle) {
        childArticle.set(newChildArticle);
    }

}
