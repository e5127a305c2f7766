/*
 * Builds the Litho content of an article's node list. buildNodesChildren feeds the models into a
 * DataDiffSection whose diff checks and render handler come from NodesSection. createRenderInfo
 * turns each model into one column: an optional live introduction title, the mapped node, a
 * colored bar sized from the model's count, and a trailing spacer. createNodeBuilder gets the node
 * from ArticleComponentMapper and adjusts its margins and padding by article type and builder
 * class, while isCompactSpacing decides when the spacer collapses. The rest are small static
 * helpers that hold no state: identity functions for listeners, state setters, null-safe equality
 * checks for diffing, and refresh hooks.
 */
package com.daltavel.scmpapp.view.lithography.section;

import androidx.annotation.Nullable;

import app.article.listener.ActionBarCallbacks;
import app.article.listener.AlsoReadClickListener;
import app.article.listener.ArticleActionListener;
import app.article.listener.ArticleClickListener2;
import app.article.listener.ArticleHeaderClickListener;
import app.article.listener.AuthorInfoClickListener;
import app.article.listener.CommentTagEventListener;
import app.article.listener.CreateSectionCallBack;
import app.article.listener.GalleryCallbacks;
import app.article.listener.IapListener;
import app.article.listener.InfoClickListener;
import app.article.listener.ItemVisibleListener;
import app.article.listener.LiveEventListener;
import app.article.listener.LoadMoreEventListener;
import app.article.listener.NewslettersListener;
import app.article.listener.OnNotificationSwitchOnChangedEvent;
import app.article.listener.OnRefreshListener;
import app.article.listener.SocialMediaItemClickListener;
import app.article.listener.SponsorAdvertListener;
import app.article.listener.StyledArticleWidgetClickListener;
import app.article.listener.TagClickListener2;
import app.article.listener.TopicBannerClickListener;
import app.article.listener.VideoNodeListener;
import app.article.listener.YouTubeEventListener;
import app.article.lithography.ArticleComponentMapper;
import app.factory.ColorThemeMode;
import app.model2.ArticleType2;
import app.theme.BaseButtonColors;
import app.theme.ButtonColors;
import app.ui.TypefaceKt;
import app.ui.model.AdvertUIModel;
import app.ui.model.ArticleType;
import app.ui.model.BaseContentUIModel;
import app.ui.model.ContentUIModel;
import app.ui.model.CorrectionUIModel;
import app.ui.model.HeaderUiModel;
import app.ui.model.ReadMoreWidgetUIModel;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.Wrapper;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.common.DataDiffSection;
import com.facebook.litho.widget.ComponentRenderInfo;
import com.facebook.litho.widget.RenderInfo;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.component.AdvertLayout;
import com.daltavel.scmpapp.view.lithography.component.AuthorNode;
import com.daltavel.scmpapp.view.lithography.component.AuthorSummaryWidgetNode;
import com.daltavel.scmpapp.view.lithography.component.CarouselNode;
import com.daltavel.scmpapp.view.lithography.component.CorrectionNode;
import com.daltavel.scmpapp.view.lithography.component.ImageNode;
import com.daltavel.scmpapp.view.lithography.component.InAppPurchaseNode;
import com.daltavel.scmpapp.view.lithography.component.LoadingNode;
import com.daltavel.scmpapp.view.lithography.component.SponsorArticleLayout;
import com.daltavel.scmpapp.view.lithography.component.SpotlightNode;
import com.daltavel.scmpapp.view.lithography.component.TagsNode;

import java.util.List;

public class NodesSectionFactory {
  static final ArticleType defaultArticleType = ArticleType.ARTICLE;
  /**
   * Created once when the class loads, so every reader of this default shares one
   * DefaultButtonColors instance.
   */
  static final ButtonColors defaultTheme = new BaseButtonColors.DefaultButtonColors();
  static final ColorThemeMode defaultColorScheme = ColorThemeMode.LIGHT;
  static final ArticleType2 defaultLayoutType = ArticleType2.ARTICLE;

  /**
   * True when the spacer after an item should use zero_margin instead of node_margin: a header in
   * a LONG_READS layout, any item in a VIDEO or GALLERY article, an advert, or a header flagged as
   * a styled article. Every branch is a primitive test, so the boxed result is never null when
   * createRenderInfo unboxes it in its ternary.
   */
  private static Boolean isCompactSpacing(
      BaseContentUIModel item, ArticleType2 layoutType, ArticleType articleType) {
    return (layoutType == ArticleType2.LONG_READS && item instanceof HeaderUiModel)
        || articleType == ArticleType.VIDEO
        || articleType == ArticleType.GALLERY
        || item instanceof AdvertUIModel
        || (item instanceof HeaderUiModel && ((HeaderUiModel) item).isStyleArticle());
  }

  /**
   * Gets the node builder for the model from ArticleComponentMapper, then tweaks its layout.
   * createRenderInfo passes isFinalStyle as true only for the last item of the list.
   */
  private static Component.Builder createNodeBuilder(
      ComponentContext c,
      BaseContentUIModel item,
      ArticleType2 layoutType,
      ColorThemeMode colorThemeMode,
      ArticleType articleType,
      Boolean isFinalStyle) {
    // Only the LT and RT child variants take the branch below; every other article type takes the
    // top-level branch.
    final boolean isChild =
        articleType == ArticleType.LT_CHILD_ARTICLE
            || articleType == ArticleType.RT_CHILD_ARTICLE;

    final Component.Builder<?> component =
        ArticleComponentMapper.INSTANCE.create(
            c, item, layoutType, colorThemeMode, articleType, isChild);

    if (isChild) {
      final boolean isLeft = articleType == ArticleType.LT_CHILD_ARTICLE;
      // Margins mirror by side. An LT child gets child_node_margin_start on the left and
      // child_node_margin_end on the right, and an RT child gets the reverse.
      component
          .marginRes(
              YogaEdge.LEFT,
              isLeft ? R.dimen.child_node_margin_start : R.dimen.child_node_margin_end)
          .marginRes(
              YogaEdge.RIGHT,
              isLeft ? R.dimen.child_node_margin_end : R.dimen.child_node_margin_start);
      if (component instanceof AuthorNode.Builder) {
        component.paddingRes(YogaEdge.TOP, R.dimen.child_author_node_margin_top);
      } else if (component instanceof LoadingNode.Builder) {
        // A loading node inside a child article has both horizontal margins set again, to
        // zero_margin, after the mirrored margins above were applied.
        component.marginRes(YogaEdge.LEFT, R.dimen.zero_margin);
        component.marginRes(YogaEdge.RIGHT, R.dimen.zero_margin);
      }
    } else {
      // add padding for article style here
      if (item instanceof ContentUIModel) {
        // Extra bottom padding is added only when this is the last item and the model is a styled
        // article; otherwise zero_padding is set explicitly. For a list of 5 items, only index 4
        // can get article_style_bottom_padding.
        component.paddingRes(
            YogaEdge.BOTTOM,
            isFinalStyle && ((ContentUIModel) item).isStyleArticle()
                ? R.dimen.article_style_bottom_padding
                : R.dimen.zero_padding);
      } else if (item instanceof ReadMoreWidgetUIModel) {
        component.paddingRes(
            YogaEdge.BOTTOM,
            isFinalStyle && ((ReadMoreWidgetUIModel) item).isStyleArticle()
                ? R.dimen.article_style_bottom_padding
                : R.dimen.zero_padding);
      }

      // Each builder class gets at most one adjustment, chosen by the first matching instanceof.
      // Builders of any other class are returned as the mapper made them.
      if (component instanceof AdvertLayout.Builder) {
        component.alignSelf(YogaAlign.CENTER);
      } else if (component instanceof AuthorNode.Builder) {
        component.paddingRes(YogaEdge.HORIZONTAL, R.dimen.node_margin);
      } else if (component instanceof SponsorArticleLayout.Builder) {
        component.widthPercent(100).alignSelf(YogaAlign.CENTER);
      } else if (component instanceof SpotlightNode.Builder) {
        component.marginRes(YogaEdge.START, R.dimen.spotlight_margin);
      } else if (component instanceof ImageNode.Builder) {
        ((ImageNode.Builder) component).placeholderImageRes(R.color.solid_black);
      } else if (component instanceof TagsNode.Builder) {
        component.marginRes(YogaEdge.HORIZONTAL, R.dimen.node_margin);
      } else if (component instanceof AuthorSummaryWidgetNode.Builder) {
        component.marginRes(YogaEdge.HORIZONTAL, R.dimen.node_margin);
      } else if (component instanceof CorrectionNode.Builder) {
        component
            .paddingRes(YogaEdge.LEFT, R.dimen.node_margin)
            .paddingRes(YogaEdge.RIGHT, R.dimen.node_margin);
      } else if (component instanceof InAppPurchaseNode.Builder) {
        component.marginRes(YogaEdge.TOP, R.dimen.iap_node_top_padding);
      } else if (component instanceof CarouselNode.Builder) {
        component.marginRes(YogaEdge.VERTICAL, R.dimen.widget_margin_vertical);
      }
    }
    return component;
  }

  /**
   * Runs the optional callback with the section context before building anything. It then returns
   * a single DataDiffSection child over items, whose same-item, same-content and render handlers
   * are NodesSection events.
   */
  static Children buildNodesChildren(
      SectionContext c,
      @Nullable CreateSectionCallBack callBack,
      int halfScreenHeight,
      int color,
      List<BaseContentUIModel> items) {
    if (callBack != null) {
      callBack.onCreateSection(c);
    }
    return Children.create()
        .child(
            DataDiffSection.<BaseContentUIModel>create(c)
                .onCheckIsSameItemEventHandler(NodesSection.onCheckIsSameItem(c))
                .onCheckIsSameContentEventHandler(NodesSection.onCheckIsSameContent(c))
                .data(items)
                .renderEventHandler(NodesSection.onRender(c)))
        .build();
  }

  /**
   * Wraps one model in a Column. A null item yields a render info holding only an empty wrapper,
   * so the row still renders. layoutType may be null, and then it matches none of the type
   * comparisons here.
   */
  static RenderInfo createRenderInfo(
      SectionContext c,
      @Nullable BaseContentUIModel item,
      int index,
      ColorThemeMode colorThemeMode,
      ArticleType articleType,
      ButtonColors colorTheme,
      @Nullable ArticleType2 layoutType,
      List<BaseContentUIModel> items) {

    if (item == null) {
      return ComponentRenderInfo.create()
          .component(Wrapper.create(c).delegate(new EmptyComponent()).build())
          .build();
    }

    // The height comes from item.getCount() in dip, so a count of 0 gives a zero-height bar.
    final SolidColor.Builder androidView =
        SolidColor.create(c)
            .widthPercent(100)
            .heightDip(item.getCount())
            .colorRes(colorTheme.getFillColor());
    // A GLOBAL transition key built from item.toString() lets Litho match this row across layouts
    // by that string, so items with equal toString output share a key.
    final Column.Builder nodeBuilder =
        Column.create(c)
            .transitionKeyType(Transition.TransitionKeyType.GLOBAL)
            .transitionKey(item.toString());

    // Finds the index of the first CorrectionUIModel or ContentUIModel in the whole list. For
    // [header, advert, content, content] that index is 2, so only the row at index 2 gets the
    // introduction title.
    if (layoutType == ArticleType2.LIVE) {
      // find the first content or correction item in the node list
      boolean accept = false;
      // accept is needed because nodeListCount defaults to 0. Without it, the row at index 0 would
      // get the title even when the list has no content or correction item.
      int nodeListCount = 0;
      for (int i = 0; i < items.size(); i++) {
        if (items.get(i) instanceof CorrectionUIModel || items.get(i) instanceof ContentUIModel) {
          accept = true;
          nodeListCount = i;
          break;
        }
      }
      // live style article introduction title
      if (accept && index == nodeListCount) {
        nodeBuilder.child(
            Text.create(c)
                .marginRes(YogaEdge.HORIZONTAL, R.dimen.node_margin)
                .marginRes(YogaEdge.BOTTOM, R.dimen.node_margin)
                .textRes(R.string.live_introduction)
                .textColorRes(R.color.solid_black)
                .typeface(TypefaceKt.loadComponentTypeface(c, R.font.roboto_condensed_bold))
                .textSizeRes(R.dimen.live_introduction_title_text_size)
                .build());
      }
    }

    final Component.Builder margin;
    // Content models get no spacer, only an empty wrapper. Every other model is followed by a
    // full-width strip of node_margin height, or zero_margin when isCompactSpacing holds.
    if (item instanceof ContentUIModel) {
      margin = Wrapper.create(c).delegate(new EmptyComponent());
    } else {
      margin =
          SolidColor.create(c)
              .widthPercent(100)
              .heightRes(
                  isCompactSpacing(item, layoutType, articleType)
                      ? R.dimen.zero_margin
                      : R.dimen.node_margin)
              .colorRes(colorTheme.getFillColor());
    }

    // The child order fixes the vertical stack: node first, then the count-height bar, then the
    // spacer. The last-item flag is true only when index equals items.size() - 1.
    final Component content =
        nodeBuilder
            .child(
                createNodeBuilder(
                    c,
                    item,
                    layoutType,
                    colorThemeMode,
                    articleType,
                    items.size() - 1 == index))
            .child(androidView)
            .child(margin)
            .build();

    return ComponentRenderInfo.create().component(content).build();
  }

  /**
   * Hands back the listener unchanged and ignores the context. The other identity methods in this
   * class do the same for their own listener types.
   */
  static SponsorAdvertListener identitySponsorAdvertListener(
      SectionContext c, SponsorAdvertListener value) {
    return value;
  }

  static StyledArticleWidgetClickListener identityStyledArticleWidgetClickListener(
      SectionContext c, StyledArticleWidgetClickListener value) {
    return value;
  }

  static TopicBannerClickListener identityTopicBannerClickListener(
      SectionContext c, TopicBannerClickListener value) {
    return value;
  }

  static YouTubeEventListener identityYouTubeEventListener(
      SectionContext c, YouTubeEventListener value) {
    return value;
  }

  /**
   * Stores the list as the new state value. updateStateList below does the same but also takes a
   * SectionContext.
   */
  static void setStateList(StateValue stateValue, List value) {
    stateValue.set(value);
  }

  static IapListener identityIapListener(SectionContext c, IapListener value) {
    return value;
  }

  static ActionBarCallbacks identityActionBarCallbacks(
      SectionContext c, ActionBarCallbacks value) {
    return value;
  }

  static AlsoReadClickListener identityAlsoReadClickListener(
      SectionContext c, AlsoReadClickListener value) {
    return value;
  }

  static ArticleHeaderClickListener identityArticleHeaderClickListener(
      SectionContext c, ArticleHeaderClickListener value) {
    return value;
  }

  static AuthorInfoClickListener identityAuthorInfoClickListener(
      SectionContext c, AuthorInfoClickListener value) {
    return value;
  }

  /**
   * Both diff checks use equals and return false when either side is null, including when both are
   * null. Because item identity and content use the same test, a model whose data changed is not
   * matched as the same item, so the diff treats it as a removal plus an insertion rather than an
   * update.
   */
  static boolean isSameItem(SectionContext c, BaseContentUIModel previous, BaseContentUIModel next) {
    if (previous == null || next == null) return false;
    return previous.equals(next);
  }

  /**
   * This uses the same equals test as isSameItem, so for items already matched as the same item it
   * always returns true.
   */
  static boolean isSameContent(
      SectionContext c, BaseContentUIModel previous, BaseContentUIModel next) {
    if (previous == null || next == null) return false;

    return previous.equals(next);
  }

  static CommentTagEventListener identityCommentTagEventListener(
      SectionContext c, CommentTagEventListener value) {
    return value;
  }

  static GalleryCallbacks identityGalleryCallbacks(SectionContext c, GalleryCallbacks value) {
    return value;
  }

  static void updateStateList(SectionContext c, StateValue dataList, List value) {
    dataList.set(value);
  }

  static ItemVisibleListener identityItemVisibleListener(
      SectionContext c, ItemVisibleListener value) {
    return value;
  }

  static ArticleClickListener2 identityArticleClickListener(
      SectionContext c, ArticleClickListener2 value) {
    return value;
  }

  static TagClickListener2 identityTagClickListener(SectionContext c, TagClickListener2 value) {
    return value;
  }

  static VideoNodeListener identityVideoNodeListener(SectionContext c, VideoNodeListener value) {
    return value;
  }

  static void refreshNodes(SectionContext c, List nodes) {
    NodesSection.updateNodesAsync(c, nodes);
  }

  static InfoClickListener identityInfoClickListener(SectionContext c, InfoClickListener value) {
    return value;
  }

  static LiveEventListener identityLiveEventListener(SectionContext c, LiveEventListener value) {
    return value;
  }

  static LoadMoreEventListener identityLoadMoreEventListener(
      SectionContext c, LoadMoreEventListener value) {
    return value;
  }

  static NewslettersListener identityNewslettersListener(
      SectionContext c, NewslettersListener value) {
    return value;
  }

  static OnNotificationSwitchOnChangedEvent identityOnNotificationSwitchOnChangedEvent(
      SectionContext c, OnNotificationSwitchOnChangedEvent value) {
    return value;
  }

  /**
   * A null listener makes this a no-op.
   */
  static void refreshOnRequest(SectionContext c, OnRefreshListener onRefreshListener) {
    if (onRefreshListener != null) onRefreshListener.onRefresh();
  }

  static ArticleActionListener identityArticleActionListener(
      SectionContext c, ArticleActionListener value) {
    return value;
  }

  static SocialMediaItemClickListener identitySocialMediaItemClickListener(
      SectionContext c, SocialMediaItemClickListener value) {
    return value;
  }
}
