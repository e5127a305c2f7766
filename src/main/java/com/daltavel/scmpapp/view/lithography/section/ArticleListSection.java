package com.daltavel.scmpapp.view.lithography.section;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.LoadingEvent;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.SectionLifecycle;
import com.facebook.litho.sections.common.RenderEvent;
import com.facebook.litho.widget.RenderInfo;
import com.daltavel.scmpapp.common.global.SearchMode;
import com.daltavel.scmpapp.view.lithography.event.NodesDataChangeEvent;

import java.util.List;

import displaymode.ArticleNodeDisplayModeObservable;
import app.article.listener.ActionBarClickListener;
import com.daltavel.scmpapp.view.lithography.widget.AddMyNewsClickListener;
import com.daltavel.scmpapp.view.lithography.widget.AppNavClickListener;
import app.article.listener.ArticleActionListener;
import app.article.listener.ArticleClickListener;
import app.article.listener.ArticleClickListener2;
import app.article.listener.ArticleDisplayModeListener2;
import app.article.listener.CreateSectionCallBack;
import listener.CustomizeClickListener;
import app.article.listener.Daily5EventListener;
import app.article.listener.DisplayModeSwitchListener;
import app.article.listener.DropDownListListener;
import app.article.listener.GalleryCallbacks;
import listener.GroupWidgetListener;
import listener.HistoryEventListener;
import app.article.listener.ItemClickListener;
import app.article.listener.ItemVisibleListener;
import listener.LoadMoreEventListener;
import app.article.listener.NewsAgendaEventListener;
import app.article.listener.NewslettersListener;
import app.article.listener.OnRefreshListener;
import app.article.listener.OpinionFooterListener;
import app.article.listener.PlusArchiveClickListener;
import listener.PlusArchiveListener;
import app.article.listener.PlusSummaryListener;
import app.article.listener.RefTermClickListener;
import listener.RetryClickListener;
import listener.SearchDropDownClickListener;
import com.daltavel.scmpapp.view.lithography.component.SectionClickListener;
import app.article.listener.SocialMediaItemClickListener;
import app.article.listener.SponsorAdvertListener;
import app.article.listener.SubscriptionListener;
import app.article.listener.TagClickListener;
import app.article.listener.TimeFilterApplyListener;
import app.article.listener.WidgetHeaderActionClickListener;
import app.article.listener.YouTubeEventListener;
import app.ui.model.ArticleType;
import app.ui.model.BaseContentUIModel;
import app.ui.model.LiveContentUIModel;
import io.reactivex.Observable;
import app.theme.ButtonColors;
import app.factory.ColorThemeMode;

@Generated
public final class ArticleListSection extends Section {
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  ActionBarClickListener actionBarClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  ArticleActionListener actionItemClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  AddMyNewsClickListener addMyNewsClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  AppNavClickListener appNavClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  ArticleDisplayModeListener2 articleDisplayModeListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  ArticleNodeDisplayModeObservable articleNodeDisplayModeObservable;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  CreateSectionCallBack createSectionCallBack;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  CustomizeClickListener customizeClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  Daily5EventListener daily5EventListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  DisplayModeSwitchListener displayModeSwitchListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  DropDownListListener dropDownListListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  OpinionFooterListener footerNodeClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  GroupWidgetListener groupWidgetListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  HistoryEventListener historyEventListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  GalleryCallbacks imageGalleryListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  ItemVisibleListener itemVisibleListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  Observable<List<LiveContentUIModel>> liveContentObservable;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  LoadMoreEventListener loadMoreEventListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  NewsAgendaEventListener newsAgendaEventListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  NewslettersListener newslettersListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  ArticleClickListener2 nodeClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  ItemClickListener nodeItemClickListener;
  @com.facebook.litho.annotations.Comparable(type = 5)
  @Prop(optional = true, resType = ResType.NONE)
  List<BaseContentUIModel> nodesData;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  RefTermClickListener onRefTermClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  OnRefreshListener onRefreshListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  PlusArchiveClickListener plusArchiveClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  PlusArchiveListener plusArchiveListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  SubscriptionListener plusSubscriptionListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  PlusSummaryListener plusSummaryListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  RetryClickListener retryClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  SearchDropDownClickListener searchDropDownClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  SectionClickListener sectionClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  SocialMediaItemClickListener socialMediaItemClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  SponsorAdvertListener sponsorAdvertListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  TagClickListener tagClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  TimeFilterApplyListener timeFilterListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  WidgetHeaderActionClickListener widgetHeaderActionClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  YouTubeEventListener youTubeEventListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  ArticleType articleContentType = ArticleListSectionUtils.defaultSectionType;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  ButtonColors colorTheme = ArticleListSectionUtils.defaultColorTheme;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  ColorThemeMode colorThemeMode = ArticleListSectionUtils.defaultTheme;
  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  boolean hasTopDecorator = false;
  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  boolean hasTopPaddingForVideoRail = false;
  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  int horizontalDecoratorPaddingRes = ArticleListSectionUtils.defaultPadding;
  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  boolean isStyleSectionList = false;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  SearchMode listSectionType = ArticleListSectionUtils.defaultListMode;
  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  int nodeHorizontalMarginRes = ArticleListSectionUtils.zeroPadding;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  String pageLayoutType = "home";
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  String sectionEntityId = ArticleListSectionUtils.emptyText;
  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  int statusBarHeight = 0;

  private ArticleListSection() {
    super("ArticleListSection");
  }

  public static ArticleListSection.Builder create(SectionContext context) {
    ArticleListSection section = new ArticleListSection();
    return new ArticleListSection.Builder(context, section);
  }

  private void onDataLoaded(HasEventDispatcher dispatcher, SectionContext context, List<BaseContentUIModel> nodes) {
    ArticleListSection section = (ArticleListSection) dispatcher;
    ArticleListSectionUtils.updateNodesForward(context, getStateContainerImpl(context).pageLayoutTypeState,
        section.colorThemeMode, section.articleContentType, section.sectionEntityId, nodes);
  }

  private void onDataLoadedWithType(HasEventDispatcher dispatcher, SectionContext context,
      List<BaseContentUIModel> nodes, String pageLayoutType) {
    ArticleListSection section = (ArticleListSection) dispatcher;
    ArticleListSectionUtils.updateNodesReverse(context, section.colorThemeMode, section.articleContentType,
        section.sectionEntityId, nodes, pageLayoutType);
  }

  private RenderInfo onRender(HasEventDispatcher dispatcher, SectionContext context, BaseContentUIModel node,
      int index) {
    ArticleListSection section = (ArticleListSection) dispatcher;
    ArticleListSectionStateContainer stateContainerImpl = getStateContainerImpl(context);
    return ArticleListSectionUtils.createItemRenderInfo(context, node, index, stateContainerImpl.nodes,
        stateContainerImpl.colorThemeState, stateContainerImpl.pageLayoutTypeState, section.statusBarHeight,
        section.colorThemeMode, section.articleContentType, section.listSectionType,
        section.nodeHorizontalMarginRes, section.horizontalDecoratorPaddingRes, section.hasTopDecorator,
        section.hasTopPaddingForVideoRail, section.isStyleSectionList);
  }

  protected static void updateNodes(SectionContext context, List<BaseContentUIModel> nodes, String pageLayoutType,
      ColorThemeMode colorThemeMode, ArticleType articleContentType, String sectionEntityId) {
    if (context.getSectionScope() == null) {
      // The section is not attached to a section tree, so no state update can be performed.
      return;
    }
    context.updateStateAsync(new StateContainer.StateUpdate(0, nodes, pageLayoutType, colorThemeMode,
        articleContentType, sectionEntityId), "updateState:ArticleListSection.updateNodes");
  }

  protected static void updateNodesAsync(SectionContext context, List<BaseContentUIModel> nodes,
      String pageLayoutType, ColorThemeMode colorThemeMode, ArticleType articleContentType,
      String sectionEntityId) {
    if (context.getSectionScope() == null) {
      // The section is not attached to a section tree, so no state update can be performed.
      return;
    }
    context.updateStateAsync(new StateContainer.StateUpdate(0, nodes, pageLayoutType, colorThemeMode,
        articleContentType, sectionEntityId), "updateState:ArticleListSection.updateNodes");
  }

  protected static void updateNodesSync(SectionContext context, List<BaseContentUIModel> nodes,
      String pageLayoutType, ColorThemeMode colorThemeMode, ArticleType articleContentType,
      String sectionEntityId) {
    if (context.getSectionScope() == null) {
      // The section is not attached to a section tree, so no state update can be performed.
      return;
    }
    context.updateStateSync(new StateContainer.StateUpdate(0, nodes, pageLayoutType, colorThemeMode,
        articleContentType, sectionEntityId), "updateState:ArticleListSection.updateNodes");
  }

  @Override
  protected Children createChildren(SectionContext context) {
    return ArticleListSectionUtils.buildChildrenWithCallback(context, getStateContainerImpl(context).nodes,
        isStyleSectionList, createSectionCallBack);
  }

  @Override
  protected void createInitialState(SectionContext context) {
    ArticleListSectionStateContainer stateContainerImpl = getStateContainerImpl(context);
    StateValue nodesValue = new StateValue<>();
    StateValue colorThemeStateValue = new StateValue<>();
    StateValue pageLayoutTypeStateValue = new StateValue<>();
    ArticleListSectionUtils.updateStateValuesWithData(context, nodesValue, colorThemeStateValue,
        pageLayoutTypeStateValue, nodesData, colorTheme, pageLayoutType);
    stateContainerImpl.nodes = (List) nodesValue.get();
    stateContainerImpl.colorThemeState = (ButtonColors) colorThemeStateValue.get();
    stateContainerImpl.pageLayoutTypeState = (String) pageLayoutTypeStateValue.get();
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler handler, Object event) {
    int id = handler.id;
    // Ids match the ones used by the static event handler factories below.
    if (id != 117080974) {
      if (id != 1463818325) {
        if (id != 2072337102) {
          return null;
        }
        NodesDataChangeEvent dataChangeEvent = (NodesDataChangeEvent) event;
        onDataLoadedWithType(handler.mHasEventDispatcher, (SectionContext) ((ComponentContext) handler.params[0]),
            dataChangeEvent.nodes, dataChangeEvent.pageLayoutType);
        return null;
      }
      RenderEvent renderEvent = (RenderEvent) event;
      return onRender(handler.mHasEventDispatcher, (SectionContext) ((ComponentContext) handler.params[0]),
          (BaseContentUIModel) renderEvent.model, renderEvent.index);
    }
    NodesDataChangeEvent dataChangeEvent = (NodesDataChangeEvent) event;
    onDataLoaded(handler.mHasEventDispatcher, (SectionContext) ((ComponentContext) handler.params[0]),
        dataChangeEvent.nodes);
    return null;
  }

  @Override
  protected TreeProps getTreePropsForChildren(SectionContext context, TreeProps parentTreeProps) {
    TreeProps treeProps = TreeProps.acquire(parentTreeProps);
    treeProps.put(ArticleActionListener.class,
        actionItemClickListener);
    treeProps.put(GalleryCallbacks.class,
        imageGalleryListener);
    treeProps.put(ArticleClickListener.class,
        nodeClickListener);
    treeProps.put(ArticleClickListener2.class, nodeClickListener);
    treeProps.put(ActionBarClickListener.class,
        actionBarClickListener);
    treeProps.put(OpinionFooterListener.class,
        footerNodeClickListener);
    treeProps.put(ItemVisibleListener.class,
        itemVisibleListener);
    treeProps.put(AppNavClickListener.class,
        appNavClickListener);
    treeProps.put(ItemClickListener.class,
        nodeItemClickListener);
    treeProps.put(WidgetHeaderActionClickListener.class,
        widgetHeaderActionClickListener);
    treeProps.put(TagClickListener.class,
        tagClickListener);
    treeProps.put(SectionClickListener.class,
        sectionClickListener);
    treeProps.put(CustomizeClickListener.class,
        customizeClickListener);
    treeProps.put(Daily5EventListener.class,
        daily5EventListener);
    treeProps.put(SocialMediaItemClickListener.class,
        socialMediaItemClickListener);
    treeProps.put(LoadMoreEventListener.class,
        loadMoreEventListener);
    treeProps.put(AddMyNewsClickListener.class,
        addMyNewsClickListener);
    treeProps.put(RetryClickListener.class,
        retryClickListener);
    treeProps.put(YouTubeEventListener.class,
        youTubeEventListener);
    treeProps.put(HistoryEventListener.class,
        historyEventListener);
    treeProps.put(NewslettersListener.class,
        newslettersListener);
    treeProps.put(Observable.class,
        liveContentObservable);
    treeProps.put(ArticleNodeDisplayModeObservable.class,
        articleNodeDisplayModeObservable);
    treeProps.put(DropDownListListener.class,
        dropDownListListener);
    treeProps.put(ArticleDisplayModeListener2.class,
        articleDisplayModeListener);
    treeProps.put(RefTermClickListener.class,
        onRefTermClickListener);
    treeProps.put(SponsorAdvertListener.class,
        sponsorAdvertListener);
    treeProps.put(SearchDropDownClickListener.class,
        searchDropDownClickListener);
    treeProps.put(GroupWidgetListener.class,
        groupWidgetListener);
    treeProps.put(PlusSummaryListener.class,
        plusSummaryListener);
    treeProps.put(SubscriptionListener.class,
        plusSubscriptionListener);
    treeProps.put(NewsAgendaEventListener.class,
        newsAgendaEventListener);
    treeProps.put(PlusArchiveClickListener.class,
        plusArchiveClickListener);
    treeProps.put(PlusArchiveListener.class,
        plusArchiveListener);
    treeProps.put(TimeFilterApplyListener.class,
        timeFilterListener);
    treeProps.put(DisplayModeSwitchListener.class,
        displayModeSwitchListener);
    return treeProps;
  }

    public boolean isEquivalentProps(Section section, boolean shouldCompareCommonProps) {
    if (this == section) {
      return true;
    }
    if (section != null) {
      Class sectionClass = section.getClass();
      if (ArticleListSection.class == sectionClass) {
        ArticleListSection otherSection = (ArticleListSection) section;
        ActionBarClickListener actionBarClickListener = this.actionBarClickListener;
        if (actionBarClickListener != null ? !actionBarClickListener.equals(otherSection.actionBarClickListener)
            : otherSection.actionBarClickListener != null) {
          return false;
        }
        ArticleActionListener actionItemClickListener = this.actionItemClickListener;
        if (actionItemClickListener != null ? !actionItemClickListener.equals(otherSection.actionItemClickListener)
            : otherSection.actionItemClickListener != null) {
          return false;
        }
        AddMyNewsClickListener addMyNewsClickListener = this.addMyNewsClickListener;
        if (addMyNewsClickListener != null ? !addMyNewsClickListener.equals(otherSection.addMyNewsClickListener)
            : otherSection.addMyNewsClickListener != null) {
          return false;
        }
        AppNavClickListener appNavClickListener = this.appNavClickListener;
        if (appNavClickListener != null ? !appNavClickListener.equals(otherSection.appNavClickListener)
            : otherSection.appNavClickListener != null) {
          return false;
        }
        ArticleType articleContentType = this.articleContentType;
        if (articleContentType != null ? !articleContentType.equals(otherSection.articleContentType)
            : otherSection.articleContentType != null) {
          return false;
        }
        ArticleDisplayModeListener2 articleDisplayModeListener = this.articleDisplayModeListener;
        if (articleDisplayModeListener != null
            ? !articleDisplayModeListener.equals(otherSection.articleDisplayModeListener)
            : otherSection.articleDisplayModeListener != null) {
          return false;
        }
        ArticleNodeDisplayModeObservable articleNodeDisplayModeObservable = this.articleNodeDisplayModeObservable;
        if (articleNodeDisplayModeObservable != null
            ? !articleNodeDisplayModeObservable.equals(otherSection.articleNodeDisplayModeObservable)
            : otherSection.articleNodeDisplayModeObservable != null) {
          return false;
        }
        ButtonColors colorTheme = this.colorTheme;
        if (colorTheme != null ? !colorTheme.equals(otherSection.colorTheme) : otherSection.colorTheme != null) {
          return false;
        }
        ColorThemeMode colorThemeMode = this.colorThemeMode;
        if (colorThemeMode != null ? !colorThemeMode.equals(otherSection.colorThemeMode)
            : otherSection.colorThemeMode != null) {
          return false;
        }
        CreateSectionCallBack createSectionCallBack = this.createSectionCallBack;
        if (createSectionCallBack != null ? !createSectionCallBack.equals(otherSection.createSectionCallBack)
            : otherSection.createSectionCallBack != null) {
          return false;
        }
        CustomizeClickListener customizeClickListener = this.customizeClickListener;
        if (customizeClickListener != null ? !customizeClickListener.equals(otherSection.customizeClickListener)
            : otherSection.customizeClickListener != null) {
          return false;
        }
        Daily5EventListener daily5EventListener = this.daily5EventListener;
        if (daily5EventListener != null ? !daily5EventListener.equals(otherSection.daily5EventListener)
            : otherSection.daily5EventListener != null) {
          return false;
        }
        DisplayModeSwitchListener displayModeSwitchListener = this.displayModeSwitchListener;
        if (displayModeSwitchListener != null
            ? !displayModeSwitchListener.equals(otherSection.displayModeSwitchListener)
            : otherSection.displayModeSwitchListener != null) {
          return false;
        }
        DropDownListListener dropDownListListener = this.dropDownListListener;
        if (dropDownListListener != null ? !dropDownListListener.equals(otherSection.dropDownListListener)
            : otherSection.dropDownListListener != null) {
          return false;
        }
        OpinionFooterListener footerNodeClickListener = this.footerNodeClickListener;
        if (footerNodeClickListener != null ? !footerNodeClickListener.equals(otherSection.footerNodeClickListener)
            : otherSection.footerNodeClickListener != null) {
          return false;
        }
        GroupWidgetListener groupWidgetListener = this.groupWidgetListener;
        if (groupWidgetListener != null ? !groupWidgetListener.equals(otherSection.groupWidgetListener)
            : otherSection.groupWidgetListener != null) {
          return false;
        }
        if (hasTopDecorator != otherSection.hasTopDecorator) {
          return false;
        }
        if (hasTopPaddingForVideoRail != otherSection.hasTopPaddingForVideoRail) {
          return false;
        }
        HistoryEventListener historyEventListener = this.historyEventListener;
        if (historyEventListener != null ? !historyEventListener.equals(otherSection.historyEventListener)
            : otherSection.historyEventListener != null) {
          return false;
        }
        if (horizontalDecoratorPaddingRes != otherSection.horizontalDecoratorPaddingRes) {
          return false;
        }
        GalleryCallbacks imageGalleryListener = this.imageGalleryListener;
        if (imageGalleryListener != null ? !imageGalleryListener.equals(otherSection.imageGalleryListener)
            : otherSection.imageGalleryListener != null) {
          return false;
        }
        if (isStyleSectionList != otherSection.isStyleSectionList) {
          return false;
        }
        ItemVisibleListener itemVisibleListener = this.itemVisibleListener;
        if (itemVisibleListener != null ? !itemVisibleListener.equals(otherSection.itemVisibleListener)
            : otherSection.itemVisibleListener != null) {
          return false;
        }
        SearchMode listSectionType = this.listSectionType;
        if (listSectionType != null ? !listSectionType.equals(otherSection.listSectionType)
            : otherSection.listSectionType != null) {
          return false;
        }
        Observable<List<LiveContentUIModel>> liveContentObservable = this.liveContentObservable;
        if (liveContentObservable != null ? !liveContentObservable.equals(otherSection.liveContentObservable)
            : otherSection.liveContentObservable != null) {
          return false;
        }
        LoadMoreEventListener loadMoreEventListener = this.loadMoreEventListener;
        if (loadMoreEventListener != null ? !loadMoreEventListener.equals(otherSection.loadMoreEventListener)
            : otherSection.loadMoreEventListener != null) {
          return false;
        }
        NewsAgendaEventListener newsAgendaEventListener = this.newsAgendaEventListener;
        if (newsAgendaEventListener != null ? !newsAgendaEventListener.equals(otherSection.newsAgendaEventListener)
            : otherSection.newsAgendaEventListener != null) {
          return false;
        }
        NewslettersListener newslettersListener = this.newslettersListener;
        if (newslettersListener != null ? !newslettersListener.equals(otherSection.newslettersListener)
            : otherSection.newslettersListener != null) {
          return false;
        }
        ArticleClickListener2 nodeClickListener = this.nodeClickListener;
        if (nodeClickListener != null ? !nodeClickListener.equals(otherSection.nodeClickListener)
            : otherSection.nodeClickListener != null) {
          return false;
        }
        if (nodeHorizontalMarginRes != otherSection.nodeHorizontalMarginRes) {
          return false;
        }
        ItemClickListener nodeItemClickListener = this.nodeItemClickListener;
        if (nodeItemClickListener != null ? !nodeItemClickListener.equals(otherSection.nodeItemClickListener)
            : otherSection.nodeItemClickListener != null) {
          return false;
        }
        List<BaseContentUIModel> nodesData = this.nodesData;
        if (nodesData != null ? !nodesData.equals(otherSection.nodesData) : otherSection.nodesData != null) {
          return false;
        }
        RefTermClickListener onRefTermClickListener = this.onRefTermClickListener;
        if (onRefTermClickListener != null ? !onRefTermClickListener.equals(otherSection.onRefTermClickListener)
            : otherSection.onRefTermClickListener != null) {
          return false;
        }
        OnRefreshListener onRefreshListener = this.onRefreshListener;
        if (onRefreshListener != null ? !onRefreshListener.equals(otherSection.onRefreshListener)
            : otherSection.onRefreshListener != null) {
          return false;
        }
        String pageLayoutType = this.pageLayoutType;
        if (pageLayoutType != null ? !pageLayoutType.equals(otherSection.pageLayoutType)
            : otherSection.pageLayoutType != null) {
          return false;
        }
        PlusArchiveClickListener plusArchiveClickListener = this.plusArchiveClickListener;
        if (plusArchiveClickListener != null
            ? !plusArchiveClickListener.equals(otherSection.plusArchiveClickListener)
            : otherSection.plusArchiveClickListener != null) {
          return false;
        }
        PlusArchiveListener plusArchiveListener = this.plusArchiveListener;
        if (plusArchiveListener != null ? !plusArchiveListener.equals(otherSection.plusArchiveListener)
            : otherSection.plusArchiveListener != null) {
          return false;
        }
        SubscriptionListener plusSubscriptionListener = this.plusSubscriptionListener;
        if (plusSubscriptionListener != null
            ? !plusSubscriptionListener.equals(otherSection.plusSubscriptionListener)
            : otherSection.plusSubscriptionListener != null) {
          return false;
        }
        PlusSummaryListener plusSummaryListener = this.plusSummaryListener;
        if (plusSummaryListener != null ? !plusSummaryListener.equals(otherSection.plusSummaryListener)
            : otherSection.plusSummaryListener != null) {
          return false;
        }
        RetryClickListener retryClickListener = this.retryClickListener;
        if (retryClickListener != null ? !retryClickListener.equals(otherSection.retryClickListener)
            : otherSection.retryClickListener != null) {
          return false;
        }
        SearchDropDownClickListener searchDropDownClickListener = this.searchDropDownClickListener;
        if (searchDropDownClickListener != null
            ? !searchDropDownClickListener.equals(otherSection.searchDropDownClickListener)
            : otherSection.searchDropDownClickListener != null) {
          return false;
        }
        SectionClickListener sectionClickListener = this.sectionClickListener;
        if (sectionClickListener != null ? !sectionClickListener.equals(otherSection.sectionClickListener)
            : otherSection.sectionClickListener != null) {
          return false;
        }
        String sectionEntityId = this.sectionEntityId;
        if (sectionEntityId != null ? !sectionEntityId.equals(otherSection.sectionEntityId)
            : otherSection.sectionEntityId != null) {
          return false;
        }
        SocialMediaItemClickListener socialMediaItemClickListener = this.socialMediaItemClickListener;
        if (socialMediaItemClickListener != null
            ? !socialMediaItemClickListener.equals(otherSection.socialMediaItemClickListener)
            : otherSection.socialMediaItemClickListener != null) {
          return false;
        }
        SponsorAdvertListener sponsorAdvertListener = this.sponsorAdvertListener;
        if (sponsorAdvertListener != null ? !sponsorAdvertListener.equals(otherSection.sponsorAdvertListener)
            : otherSection.sponsorAdvertListener != null) {
          return false;
        }
        if (statusBarHeight != otherSection.statusBarHeight) {
          return false;
        }
        TagClickListener tagClickListener = this.tagClickListener;
        if (tagClickListener != null ? !tagClickListener.equals(otherSection.tagClickListener)
            : otherSection.tagClickListener != null) {
          return false;
        }
        TimeFilterApplyListener timeFilterListener = this.timeFilterListener;
        if (timeFilterListener != null ? !timeFilterListener.equals(otherSection.timeFilterListener)
            : otherSection.timeFilterListener != null) {
          return false;
        }
        WidgetHeaderActionClickListener widgetHeaderActionClickListener = this.widgetHeaderActionClickListener;
        if (widgetHeaderActionClickListener != null
            ? !widgetHeaderActionClickListener.equals(otherSection.widgetHeaderActionClickListener)
            : otherSection.widgetHeaderActionClickListener != null) {
          return false;
        }
        YouTubeEventListener youTubeEventListener = this.youTubeEventListener;
        YouTubeEventListener otherYouTubeEventListener = otherSection.youTubeEventListener;
        if (youTubeEventListener != null ? !youTubeEventListener.equals(otherYouTubeEventListener)
            : otherYouTubeEventListener != null) {
          return false;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void transferState(StateContainer previousStateContainer, StateContainer nextStateContainer) {
    ArticleListSectionStateContainer previous = (ArticleListSectionStateContainer) previousStateContainer;
    ArticleListSectionStateContainer next = (ArticleListSectionStateContainer) nextStateContainer;
    next.colorThemeState = previous.colorThemeState;
    next.nodes = previous.nodes;
    next.pageLayoutTypeState = previous.pageLayoutTypeState;
  }

  @Override
  protected ArticleListSectionStateContainer createStateContainer() {
    return new ArticleListSectionStateContainer();
  }

  @Override
  public ArticleListSection makeShallowCopy(boolean deepCopy) {
    ArticleListSection section = (ArticleListSection) super.makeShallowCopy(deepCopy);
    if (!deepCopy) {
      section.setStateContainer(new ArticleListSectionStateContainer());
    }
    return section;
  }

  public static EventHandler<NodesDataChangeEvent> onDataLoadedWithType(SectionContext context) {
    return SectionLifecycle.newEventHandler(ArticleListSection.class, "ArticleListSection", context, 2072337102, new Object[] {context});
  }

  public static EventHandler<NodesDataChangeEvent> onDataLoaded(SectionContext context) {
    return SectionLifecycle.newEventHandler(ArticleListSection.class, "ArticleListSection", context, 117080974, new Object[] {context});
  }

  public static <T extends BaseContentUIModel> EventHandler<RenderEvent<T>> onRender(SectionContext context) {
    return SectionLifecycle.newEventHandler(ArticleListSection.class, "ArticleListSection", context, 1463818325, new Object[] {context});
  }

  private ArticleListSectionStateContainer getStateContainerImpl(SectionContext context) {
    return (ArticleListSectionStateContainer) Section.getStateContainer(context, this);
  }

  @Override
  protected void refresh(SectionContext context) {
    ArticleListSectionUtils.refreshSection(context, onRefreshListener);
  }

  @Generated
  static class ArticleListSectionStateContainer extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @State
    ButtonColors colorThemeState;
    @com.facebook.litho.annotations.Comparable(type = 5)
    @State
    List<BaseContentUIModel> nodes;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @State
    String pageLayoutTypeState;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate update) {
      Object[] params = update.params;
      if (update.type == 0) {
        StateValue nodesValue = new StateValue<>();
        nodesValue.set(nodes);
        StateValue pageLayoutTypeStateValue = new StateValue<>();
        pageLayoutTypeStateValue.set(pageLayoutTypeState);
        StateValue colorThemeStateValue = new StateValue<>();
        colorThemeStateValue.set(colorThemeState);
        ArticleListSectionUtils.updateStateValues(nodesValue, pageLayoutTypeStateValue, colorThemeStateValue,
            (List) params[0], (String) params[1], (ColorThemeMode) params[2], (ArticleType) params[3],
            (String) params[4]);
        nodes = (List) nodesValue.get();
        pageLayoutTypeState = (String) pageLayoutTypeStateValue.get();
        colorThemeState = (ButtonColors) colorThemeStateValue.get();
      }
    }
  }

  @Generated
  public static final class Builder extends Section.Builder<ArticleListSection.Builder> {
    ArticleListSection mArticleListSection;
    SectionContext mContext;

    @Override
    public ArticleListSection.Builder getThis() {
      return this;
    }

    private Builder(SectionContext mContext, ArticleListSection mArticleListSection) {
      super(mContext, mArticleListSection);
      this.mArticleListSection = mArticleListSection;
      this.mContext = mContext;
    }

    @Override
    public ArticleListSection build() {
      return mArticleListSection;
    }

    @Override
    public ArticleListSection.Builder key(String key) {
      return super.key(key);
    }

    @Override
    public ArticleListSection.Builder loadingEventHandler(EventHandler<LoadingEvent> handler) {
      return super.loadingEventHandler(handler);
    }

    @PropSetter(required = false, value = "actionBarClickListener")
    public ArticleListSection.Builder actionBarClickListener(ActionBarClickListener actionBarClickListener) {
      mArticleListSection.actionBarClickListener = actionBarClickListener;
      return this;
    }

    @PropSetter(required = false, value = "actionItemClickListener")
    public ArticleListSection.Builder actionItemClickListener(ArticleActionListener actionItemClickListener) {
      mArticleListSection.actionItemClickListener = actionItemClickListener;
      return this;
    }

    @PropSetter(required = false, value = "addMyNewsClickListener")
    public ArticleListSection.Builder addMyNewsClickListener(AddMyNewsClickListener addMyNewsClickListener) {
      mArticleListSection.addMyNewsClickListener = addMyNewsClickListener;
      return this;
    }

    @PropSetter(required = false, value = "appNavClickListener")
    public ArticleListSection.Builder appNavClickListener(AppNavClickListener appNavClickListener) {
      mArticleListSection.appNavClickListener = appNavClickListener;
      return this;
    }

    @PropSetter(required = false, value = "articleContentType")
    public ArticleListSection.Builder articleContentType(ArticleType articleContentType) {
      mArticleListSection.articleContentType = articleContentType;
      return this;
    }

    @PropSetter(required = false, value = "articleDisplayModeListener")
    public ArticleListSection.Builder articleDisplayModeListener(
        ArticleDisplayModeListener2 articleDisplayModeListener) {
      mArticleListSection.articleDisplayModeListener = articleDisplayModeListener;
      return this;
    }

    @PropSetter(required = false, value = "articleNodeDisplayModeObservable")
    public ArticleListSection.Builder articleNodeDisplayModeObservable(
        ArticleNodeDisplayModeObservable articleNodeDisplayModeObservable) {
      mArticleListSection.articleNodeDisplayModeObservable = articleNodeDisplayModeObservable;
      return this;
    }

    @PropSetter(required = false, value = "colorTheme")
    public ArticleListSection.Builder colorTheme(ButtonColors colorTheme) {
      mArticleListSection.colorTheme = colorTheme;
      return this;
    }

    @PropSetter(required = false, value = "colorThemeMode")
    public ArticleListSection.Builder colorThemeMode(ColorThemeMode colorThemeMode) {
      mArticleListSection.colorThemeMode = colorThemeMode;
      return this;
    }

    @PropSetter(required = false, value = "createSectionCallBack")
    public ArticleListSection.Builder createSectionCallBack(CreateSectionCallBack createSectionCallBack) {
      mArticleListSection.createSectionCallBack = createSectionCallBack;
      return this;
    }

    @PropSetter(required = false, value = "customizeClickListener")
    public ArticleListSection.Builder customizeClickListener(CustomizeClickListener customizeClickListener) {
      mArticleListSection.customizeClickListener = customizeClickListener;
      return this;
    }

    @PropSetter(required = false, value = "daily5EventListener")
    public ArticleListSection.Builder daily5EventListener(Daily5EventListener daily5EventListener) {
      mArticleListSection.daily5EventListener = daily5EventListener;
      return this;
    }

    @PropSetter(required = false, value = "displayModeSwitchListener")
    public ArticleListSection.Builder displayModeSwitchListener(
        DisplayModeSwitchListener displayModeSwitchListener) {
      mArticleListSection.displayModeSwitchListener = displayModeSwitchListener;
      return this;
    }

    @PropSetter(required = false, value = "dropDownListListener")
    public ArticleListSection.Builder dropDownListListener(DropDownListListener dropDownListListener) {
      mArticleListSection.dropDownListListener = dropDownListListener;
      return this;
    }

    @PropSetter(required = false, value = "footerNodeClickListener")
    public ArticleListSection.Builder footerNodeClickListener(OpinionFooterListener footerNodeClickListener) {
      mArticleListSection.footerNodeClickListener = footerNodeClickListener;
      return this;
    }

    @PropSetter(required = false, value = "groupWidgetListener")
    public ArticleListSection.Builder groupWidgetListener(GroupWidgetListener groupWidgetListener) {
      mArticleListSection.groupWidgetListener = groupWidgetListener;
      return this;
    }

    @PropSetter(required = false, value = "hasTopDecorator")
    public ArticleListSection.Builder hasTopDecorator(boolean hasTopDecorator) {
      mArticleListSection.hasTopDecorator = hasTopDecorator;
      return this;
    }

    @PropSetter(required = false, value = "hasTopPaddingForVideoRail")
    public ArticleListSection.Builder hasTopPaddingForVideoRail(boolean hasTopPaddingForVideoRail) {
      mArticleListSection.hasTopPaddingForVideoRail = hasTopPaddingForVideoRail;
      return this;
    }

    @PropSetter(required = false, value = "historyEventListener")
    public ArticleListSection.Builder historyEventListener(HistoryEventListener historyEventListener) {
      mArticleListSection.historyEventListener = historyEventListener;
      return this;
    }

    @PropSetter(required = false, value = "horizontalDecoratorPaddingRes")
    public ArticleListSection.Builder horizontalDecoratorPaddingRes(int horizontalDecoratorPaddingRes) {
      mArticleListSection.horizontalDecoratorPaddingRes = horizontalDecoratorPaddingRes;
      return this;
    }

    @PropSetter(required = false, value = "imageGalleryListener")
    public ArticleListSection.Builder imageGalleryListener(GalleryCallbacks imageGalleryListener) {
      mArticleListSection.imageGalleryListener = imageGalleryListener;
      return this;
    }

    @PropSetter(required = false, value = "isStyleSectionList")
    public ArticleListSection.Builder isStyleSectionList(boolean isStyleSectionList) {
      mArticleListSection.isStyleSectionList = isStyleSectionList;
      return this;
    }

    @PropSetter(required = false, value = "itemVisibleListener")
    public ArticleListSection.Builder itemVisibleListener(ItemVisibleListener itemVisibleListener) {
      mArticleListSection.itemVisibleListener = itemVisibleListener;
      return this;
    }

    @PropSetter(required = false, value = "listSectionType")
    public ArticleListSection.Builder listSectionType(SearchMode listSectionType) {
      mArticleListSection.listSectionType = listSectionType;
      return this;
    }

    @PropSetter(required = false, value = "liveContentObservable")
    public ArticleListSection.Builder liveContentObservable(
        Observable<List<LiveContentUIModel>> liveContentObservable) {
      mArticleListSection.liveContentObservable = liveContentObservable;
      return this;
    }

    @PropSetter(required = false, value = "loadMoreEventListener")
    public ArticleListSection.Builder loadMoreEventListener(LoadMoreEventListener loadMoreEventListener) {
      mArticleListSection.loadMoreEventListener = loadMoreEventListener;
      return this;
    }

    @PropSetter(required = false, value = "newsAgendaEventListener")
    public ArticleListSection.Builder newsAgendaEventListener(NewsAgendaEventListener newsAgendaEventListener) {
      mArticleListSection.newsAgendaEventListener = newsAgendaEventListener;
      return this;
    }

    @PropSetter(required = false, value = "newslettersListener")
    public ArticleListSection.Builder newslettersListener(NewslettersListener newslettersListener) {
      mArticleListSection.newslettersListener = newslettersListener;
      return this;
    }

    @PropSetter(required = false, value = "nodeClickListener")
    public ArticleListSection.Builder nodeClickListener(ArticleClickListener2 nodeClickListener) {
      mArticleListSection.nodeClickListener = nodeClickListener;
      return this;
    }

    @PropSetter(required = false, value = "nodeHorizontalMarginRes")
    public ArticleListSection.Builder nodeHorizontalMarginRes(int nodeHorizontalMarginRes) {
      mArticleListSection.nodeHorizontalMarginRes = nodeHorizontalMarginRes;
      return this;
    }

    @PropSetter(required = false, value = "nodeItemClickListener")
    public ArticleListSection.Builder nodeItemClickListener(ItemClickListener nodeItemClickListener) {
      mArticleListSection.nodeItemClickListener = nodeItemClickListener;
      return this;
    }

    @PropSetter(required = false, value = "nodesData")
    public ArticleListSection.Builder nodesData(List<BaseContentUIModel> nodesData) {
      mArticleListSection.nodesData = nodesData;
      return this;
    }

    @PropSetter(required = false, value = "onRefTermClickListener")
    public ArticleListSection.Builder onRefTermClickListener(RefTermClickListener onRefTermClickListener) {
      mArticleListSection.onRefTermClickListener = onRefTermClickListener;
      return this;
    }

    @PropSetter(required = false, value = "onRefreshListener")
    public ArticleListSection.Builder onRefreshListener(OnRefreshListener onRefreshListener) {
      mArticleListSection.onRefreshListener = onRefreshListener;
      return this;
    }

    @PropSetter(required = false, value = "pageLayoutType")
    public ArticleListSection.Builder pageLayoutType(String pageLayoutType) {
      mArticleListSection.pageLayoutType = pageLayoutType;
      return this;
    }

    @PropSetter(required = false, value = "plusArchiveClickListener")
    public ArticleListSection.Builder plusArchiveClickListener(PlusArchiveClickListener plusArchiveClickListener) {
      mArticleListSection.plusArchiveClickListener = plusArchiveClickListener;
      return this;
    }

    @PropSetter(required = false, value = "plusArchiveListener")
    public ArticleListSection.Builder plusArchiveListener(PlusArchiveListener plusArchiveListener) {
      mArticleListSection.plusArchiveListener = plusArchiveListener;
      return this;
    }

    @PropSetter(required = false, value = "plusSubscriptionListener")
    public ArticleListSection.Builder plusSubscriptionListener(SubscriptionListener plusSubscriptionListener) {
      mArticleListSection.plusSubscriptionListener = plusSubscriptionListener;
      return this;
    }

    @PropSetter(required = false, value = "plusSummaryListener")
    public ArticleListSection.Builder plusSummaryListener(PlusSummaryListener plusSummaryListener) {
      mArticleListSection.plusSummaryListener = plusSummaryListener;
      return this;
    }

    @PropSetter(required = false, value = "retryClickListener")
    public ArticleListSection.Builder retryClickListener(RetryClickListener retryClickListener) {
      mArticleListSection.retryClickListener = retryClickListener;
      return this;
    }

    @PropSetter(required = false, value = "searchDropDownClickListener")
    public ArticleListSection.Builder searchDropDownClickListener(
        SearchDropDownClickListener searchDropDownClickListener) {
      mArticleListSection.searchDropDownClickListener = searchDropDownClickListener;
      return this;
    }

    @PropSetter(required = false, value = "sectionClickListener")
    public ArticleListSection.Builder sectionClickListener(SectionClickListener sectionClickListener) {
      mArticleListSection.sectionClickListener = sectionClickListener;
      return this;
    }

    @PropSetter(required = false, value = "sectionEntityId")
    public ArticleListSection.Builder sectionEntityId(String sectionEntityId) {
      mArticleListSection.sectionEntityId = sectionEntityId;
      return this;
    }

    @PropSetter(required = false, value = "socialMediaItemClickListener")
    public ArticleListSection.Builder socialMediaItemClickListener(
        SocialMediaItemClickListener socialMediaItemClickListener) {
      mArticleListSection.socialMediaItemClickListener = socialMediaItemClickListener;
      return this;
    }

    @PropSetter(required = false, value = "sponsorAdvertListener")
    public ArticleListSection.Builder sponsorAdvertListener(SponsorAdvertListener sponsorAdvertListener) {
      mArticleListSection.sponsorAdvertListener = sponsorAdvertListener;
      return this;
    }

    @PropSetter(required = false, value = "statusBarHeight")
    public ArticleListSection.Builder statusBarHeight(int statusBarHeight) {
      mArticleListSection.statusBarHeight = statusBarHeight;
      return this;
    }

    @PropSetter(required = false, value = "tagClickListener")
    public ArticleListSection.Builder tagClickListener(TagClickListener tagClickListener) {
      mArticleListSection.tagClickListener = tagClickListener;
      return this;
    }

    @PropSetter(required = false, value = "timeFilterListener")
    public ArticleListSection.Builder timeFilterListener(TimeFilterApplyListener timeFilterListener) {
      mArticleListSection.timeFilterListener = timeFilterListener;
      return this;
    }

    @PropSetter(required = false, value = "widgetHeaderActionClickListener")
    public ArticleListSection.Builder widgetHeaderActionClickListener(
        WidgetHeaderActionClickListener widgetHeaderActionClickListener) {
      mArticleListSection.widgetHeaderActionClickListener = widgetHeaderActionClickListener;
      return this;
    }

    @PropSetter(required = false, value = "youTubeEventListener")
    public ArticleListSection.Builder youTubeEventListener(YouTubeEventListener youTubeEventListener) {
      mArticleListSection.youTubeEventListener = youTubeEventListener;
      return this;
    }
  }
}
