package com.daltavel.scmpapp.view.lithography.section;

import app.factory.ColorThemeMode;
import app.model2.ArticleType2;
import app.theme.ButtonColors;
import app.ui.model.ArticleType;
import app.ui.model.BaseContentUIModel;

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
import listener.LoadMoreEventListener;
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
import com.facebook.litho.sections.common.OnCheckIsSameContentEvent;
import com.facebook.litho.sections.common.OnCheckIsSameItemEvent;
import com.facebook.litho.sections.common.RenderEvent;
import com.facebook.litho.widget.RenderInfo;
import com.daltavel.scmpapp.view.lithography.event.NodesDataChangeEvent;

import java.util.List;

@Generated
public final class NodesSection extends Section {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ArticleActionListener actionItemClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ActionBarCallbacks addMyNewsClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    AlsoReadClickListener alsoReadClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    AuthorInfoClickListener authorInfoClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    CommentTagEventListener commentTagEventListener;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int contentNodePaddingLeft;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    int contentNodePaddingRight;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    CreateSectionCallBack createSectionCallback;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    IapListener inAppPurchaseListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    InfoClickListener infoClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ItemVisibleListener itemVisibleListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    GalleryCallbacks listener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    LiveEventListener liveEventListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    LoadMoreEventListener loadMoreEventListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    NewslettersListener newslettersListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ArticleClickListener2 nodeClickListener;
    @com.facebook.litho.annotations.Comparable(type = 5)
    @Prop(optional = true, resType = ResType.NONE)
    List<BaseContentUIModel> nodesData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ArticleHeaderClickListener onArticleHeaderClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    OnNotificationSwitchOnChangedEvent onNotificationSwitchOnChangedEvent;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    OnRefreshListener onRefreshListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    SocialMediaItemClickListener socialMediaItemClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    SponsorAdvertListener sponsorAdvertListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    StyledArticleWidgetClickListener styledArticleWidgetClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    TagClickListener2 tagClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    TopicBannerClickListener topicBannerClickListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    VideoNodeListener videoNodeListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    YouTubeEventListener youTubeEventListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ArticleType articleContentType = NodesSectionFactory.defaultArticleType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ArticleType2 articleType = NodesSectionFactory.defaultLayoutType;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ButtonColors colorTheme = NodesSectionFactory.defaultTheme;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ColorThemeMode colorThemeMode = NodesSectionFactory.defaultColorScheme;

    private NodesSection() {
        super("NodesSection");
    }

    public static NodesSection.Builder create(SectionContext context) {
        NodesSection section = new NodesSection();
        return new NodesSection.Builder(context, section);
    }

    private boolean onCheckIsSameContent(HasEventDispatcher dispatcher, SectionContext context,
            BaseContentUIModel previousItem, BaseContentUIModel nextItem) {
        NodesSection section = (NodesSection) dispatcher;
        return NodesSectionFactory.isSameContent(context, previousItem, nextItem);
    }

    private boolean onCheckIsSameItem(HasEventDispatcher dispatcher, SectionContext context,
            BaseContentUIModel previousItem, BaseContentUIModel nextItem) {
        NodesSection section = (NodesSection) dispatcher;
        return NodesSectionFactory.isSameItem(context, previousItem, nextItem);
    }

    private void onDataLoaded(HasEventDispatcher dispatcher, SectionContext context, List<BaseContentUIModel> nodes) {
        NodesSection section = (NodesSection) dispatcher;
        NodesSectionFactory.refreshNodes(context, nodes);
    }

    private RenderInfo onRender(HasEventDispatcher dispatcher, SectionContext context, BaseContentUIModel model,
            int index) {
        NodesSection section = (NodesSection) dispatcher;
        NodesSectionStateContainer stateContainerImpl = getStateContainerImpl(context);
        return NodesSectionFactory.createRenderInfo(context, model, index, section.colorThemeMode,
                section.articleContentType, section.colorTheme, section.articleType, stateContainerImpl.nodes);
    }

    protected static void updateNodes(SectionContext context, List<BaseContentUIModel> nodes) {
        if (context.getSectionScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, nodes), "updateState:NodesSection.updateNodes");
    }

    protected static void updateNodesAsync(SectionContext context, List<BaseContentUIModel> nodes) {
        if (context.getSectionScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, nodes), "updateState:NodesSection.updateNodes");
    }

    protected static void updateNodesSync(SectionContext context, List<BaseContentUIModel> nodes) {
        if (context.getSectionScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, nodes), "updateState:NodesSection.updateNodes");
    }

    @Override
    protected Children createChildren(SectionContext context) {
        NodesSectionStateContainer stateContainerImpl = getStateContainerImpl(context);
        return NodesSectionFactory.buildNodesChildren(context, createSectionCallback, contentNodePaddingLeft,
                contentNodePaddingRight, stateContainerImpl.nodes);
    }

    @Override
    protected void createInitialState(SectionContext context) {
        NodesSectionStateContainer stateContainerImpl = getStateContainerImpl(context);
        StateValue value = new StateValue<>();
        NodesSectionFactory.updateStateList(context, value, nodesData);
        stateContainerImpl.nodes = (List) value.get();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
        // Ids match those passed to newEventHandler in the static handler factories below.
        switch (handler.id) {
            case 117080974:
                {
                    NodesDataChangeEvent event = (NodesDataChangeEvent) eventState;
                    onDataLoaded(handler.mHasEventDispatcher, (SectionContext) ((ComponentContext) handler.params[0]),
                            event.nodes);
                    return null;
                }
            case 851046848:
                {
                    OnCheckIsSameContentEvent event = (OnCheckIsSameContentEvent) eventState;
                    return onCheckIsSameContent(handler.mHasEventDispatcher,
                            (SectionContext) ((ComponentContext) handler.params[0]), (BaseContentUIModel) event.previousItem,
                            (BaseContentUIModel) event.nextItem);
                }
            case 947264300:
                {
                    OnCheckIsSameItemEvent event = (OnCheckIsSameItemEvent) eventState;
                    return onCheckIsSameItem(handler.mHasEventDispatcher,
                            (SectionContext) ((ComponentContext) handler.params[0]), (BaseContentUIModel) event.previousItem,
                            (BaseContentUIModel) event.nextItem);
                }
            case 1463818325:
                {
                    RenderEvent event = (RenderEvent) eventState;
                    return onRender(handler.mHasEventDispatcher, (SectionContext) ((ComponentContext) handler.params[0]),
                            (BaseContentUIModel) event.model, event.index);
                }
            default:
                return null;
        }
    }

    @Override
    protected TreeProps getTreePropsForChildren(SectionContext context, TreeProps treeProps) {
        TreeProps childTreeProps = TreeProps.acquire(treeProps);
        childTreeProps.put(ArticleActionListener.class,
                NodesSectionFactory.identityArticleActionListener(context, actionItemClickListener));
        childTreeProps.put(GalleryCallbacks.class, NodesSectionFactory.identityGalleryCallbacks(context, listener));
        childTreeProps.put(VideoNodeListener.class,
                NodesSectionFactory.identityVideoNodeListener(context, videoNodeListener));
        childTreeProps.put(TagClickListener2.class,
                NodesSectionFactory.identityTagClickListener(context, tagClickListener));
        childTreeProps.put(ArticleClickListener2.class,
                NodesSectionFactory.identityArticleClickListener(context, nodeClickListener));
        childTreeProps.put(ItemVisibleListener.class,
                NodesSectionFactory.identityItemVisibleListener(context, itemVisibleListener));
        childTreeProps.put(TopicBannerClickListener.class,
                NodesSectionFactory.identityTopicBannerClickListener(context, topicBannerClickListener));
        childTreeProps.put(AuthorInfoClickListener.class,
                NodesSectionFactory.identityAuthorInfoClickListener(context, authorInfoClickListener));
        childTreeProps.put(InfoClickListener.class,
                NodesSectionFactory.identityInfoClickListener(context, infoClickListener));
        childTreeProps.put(YouTubeEventListener.class,
                NodesSectionFactory.identityYouTubeEventListener(context, youTubeEventListener));
        childTreeProps.put(ActionBarCallbacks.class,
                NodesSectionFactory.identityActionBarCallbacks(context, addMyNewsClickListener));
        childTreeProps.put(AlsoReadClickListener.class,
                NodesSectionFactory.identityAlsoReadClickListener(context, alsoReadClickListener));
        childTreeProps.put(SocialMediaItemClickListener.class,
                NodesSectionFactory.identitySocialMediaItemClickListener(context, socialMediaItemClickListener));
        childTreeProps.put(ArticleHeaderClickListener.class,
                NodesSectionFactory.identityArticleHeaderClickListener(context, onArticleHeaderClickListener));
        childTreeProps.put(LoadMoreEventListener.class,
                NodesSectionFactory.identityLoadMoreEventListener(context, loadMoreEventListener));
        childTreeProps.put(IapListener.class,
                NodesSectionFactory.identityIapListener(context, inAppPurchaseListener));
        childTreeProps.put(CommentTagEventListener.class,
                NodesSectionFactory.identityCommentTagEventListener(context, commentTagEventListener));
        childTreeProps.put(NewslettersListener.class,
                NodesSectionFactory.identityNewslettersListener(context, newslettersListener));
        childTreeProps.put(LiveEventListener.class,
                NodesSectionFactory.identityLiveEventListener(context, liveEventListener));
        childTreeProps.put(StyledArticleWidgetClickListener.class,
                NodesSectionFactory.identityStyledArticleWidgetClickListener(context, styledArticleWidgetClickListener));
        childTreeProps.put(OnNotificationSwitchOnChangedEvent.class,
                NodesSectionFactory.identityOnNotificationSwitchOnChangedEvent(context, onNotificationSwitchOnChangedEvent));
        childTreeProps.put(SponsorAdvertListener.class,
                NodesSectionFactory.identitySponsorAdvertListener(context, sponsorAdvertListener));
        return childTreeProps;
    }

        public boolean isEquivalentProps(Section section, boolean compareCommonProps) {
        if (this == section) {
            return true;
        }
        if (section != null) {
            Class otherClass = section.getClass();
            if (NodesSection.class == otherClass) {
                NodesSection otherSection = (NodesSection) section;
                ArticleActionListener actionItemClickListener = this.actionItemClickListener;
                if (actionItemClickListener != null ? !actionItemClickListener.equals(otherSection.actionItemClickListener)
                        : otherSection.actionItemClickListener != null) {
                    return false;
                }
                ActionBarCallbacks addMyNewsClickListener = this.addMyNewsClickListener;
                if (addMyNewsClickListener != null ? !addMyNewsClickListener.equals(otherSection.addMyNewsClickListener)
                        : otherSection.addMyNewsClickListener != null) {
                    return false;
                }
                AlsoReadClickListener alsoReadClickListener = this.alsoReadClickListener;
                if (alsoReadClickListener != null ? !alsoReadClickListener.equals(otherSection.alsoReadClickListener)
                        : otherSection.alsoReadClickListener != null) {
                    return false;
                }
                ArticleType articleContentType = this.articleContentType;
                if (articleContentType != null ? !articleContentType.equals(otherSection.articleContentType)
                        : otherSection.articleContentType != null) {
                    return false;
                }
                ArticleType2 articleType = this.articleType;
                if (articleType != null ? !articleType.equals(otherSection.articleType)
                        : otherSection.articleType != null) {
                    return false;
                }
                AuthorInfoClickListener authorInfoClickListener = this.authorInfoClickListener;
                if (authorInfoClickListener != null
                        ? !authorInfoClickListener.equals(otherSection.authorInfoClickListener)
                        : otherSection.authorInfoClickListener != null) {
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
                CommentTagEventListener commentTagEventListener = this.commentTagEventListener;
                if (commentTagEventListener != null
                        ? !commentTagEventListener.equals(otherSection.commentTagEventListener)
                        : otherSection.commentTagEventListener != null) {
                    return false;
                }
                if (contentNodePaddingLeft != otherSection.contentNodePaddingLeft) {
                    return false;
                }
                if (contentNodePaddingRight != otherSection.contentNodePaddingRight) {
                    return false;
                }
                CreateSectionCallBack createSectionCallback = this.createSectionCallback;
                if (createSectionCallback != null ? !createSectionCallback.equals(otherSection.createSectionCallback)
                        : otherSection.createSectionCallback != null) {
                    return false;
                }
                IapListener inAppPurchaseListener = this.inAppPurchaseListener;
                if (inAppPurchaseListener != null ? !inAppPurchaseListener.equals(otherSection.inAppPurchaseListener)
                        : otherSection.inAppPurchaseListener != null) {
                    return false;
                }
                InfoClickListener infoClickListener = this.infoClickListener;
                if (infoClickListener != null ? !infoClickListener.equals(otherSection.infoClickListener)
                        : otherSection.infoClickListener != null) {
                    return false;
                }
                ItemVisibleListener itemVisibleListener = this.itemVisibleListener;
                if (itemVisibleListener != null ? !itemVisibleListener.equals(otherSection.itemVisibleListener)
                        : otherSection.itemVisibleListener != null) {
                    return false;
                }
                GalleryCallbacks listener = this.listener;
                if (listener != null ? !listener.equals(otherSection.listener) : otherSection.listener != null) {
                    return false;
                }
                LiveEventListener liveEventListener = this.liveEventListener;
                if (liveEventListener != null ? !liveEventListener.equals(otherSection.liveEventListener)
                        : otherSection.liveEventListener != null) {
                    return false;
                }
                LoadMoreEventListener loadMoreEventListener = this.loadMoreEventListener;
                if (loadMoreEventListener != null ? !loadMoreEventListener.equals(otherSection.loadMoreEventListener)
                        : otherSection.loadMoreEventListener != null) {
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
                List<BaseContentUIModel> nodesData = this.nodesData;
                if (nodesData != null ? !nodesData.equals(otherSection.nodesData) : otherSection.nodesData != null) {
                    return false;
                }
                ArticleHeaderClickListener onArticleHeaderClickListener = this.onArticleHeaderClickListener;
                if (onArticleHeaderClickListener != null
                        ? !onArticleHeaderClickListener.equals(otherSection.onArticleHeaderClickListener)
                        : otherSection.onArticleHeaderClickListener != null) {
                    return false;
                }
                OnNotificationSwitchOnChangedEvent onNotificationSwitchOnChangedEvent =
                        this.onNotificationSwitchOnChangedEvent;
                if (onNotificationSwitchOnChangedEvent != null
                        ? !onNotificationSwitchOnChangedEvent.equals(otherSection.onNotificationSwitchOnChangedEvent)
                        : otherSection.onNotificationSwitchOnChangedEvent != null) {
                    return false;
                }
                OnRefreshListener onRefreshListener = this.onRefreshListener;
                if (onRefreshListener != null ? !onRefreshListener.equals(otherSection.onRefreshListener)
                        : otherSection.onRefreshListener != null) {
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
                StyledArticleWidgetClickListener styledArticleWidgetClickListener =
                        this.styledArticleWidgetClickListener;
                if (styledArticleWidgetClickListener != null
                        ? !styledArticleWidgetClickListener.equals(otherSection.styledArticleWidgetClickListener)
                        : otherSection.styledArticleWidgetClickListener != null) {
                    return false;
                }
                TagClickListener2 tagClickListener = this.tagClickListener;
                if (tagClickListener != null ? !tagClickListener.equals(otherSection.tagClickListener)
                        : otherSection.tagClickListener != null) {
                    return false;
                }
                TopicBannerClickListener topicBannerClickListener = this.topicBannerClickListener;
                if (topicBannerClickListener != null
                        ? !topicBannerClickListener.equals(otherSection.topicBannerClickListener)
                        : otherSection.topicBannerClickListener != null) {
                    return false;
                }
                VideoNodeListener videoNodeListener = this.videoNodeListener;
                if (videoNodeListener != null ? !videoNodeListener.equals(otherSection.videoNodeListener)
                        : otherSection.videoNodeListener != null) {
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
        NodesSectionStateContainer previousState = (NodesSectionStateContainer) previousStateContainer;
        ((NodesSectionStateContainer) nextStateContainer).nodes = previousState.nodes;
    }

    @Override
    protected NodesSectionStateContainer createStateContainer() {
        return new NodesSectionStateContainer();
    }

    @Override
    public NodesSection makeShallowCopy(boolean deepCopy) {
        NodesSection section = (NodesSection) super.makeShallowCopy(deepCopy);
        if (!deepCopy) {
            section.setStateContainer(new NodesSectionStateContainer());
        }
        return section;
    }

    public static <T extends BaseContentUIModel> EventHandler<OnCheckIsSameContentEvent<T>> onCheckIsSameContent(
            SectionContext context) {
        return SectionLifecycle.newEventHandler(NodesSection.class, "NodesSection", context, 851046848, new Object[] {context});
    }

    public static <T extends BaseContentUIModel> EventHandler<OnCheckIsSameItemEvent<T>> onCheckIsSameItem(
            SectionContext context) {
        return SectionLifecycle.newEventHandler(NodesSection.class, "NodesSection", context, 947264300, new Object[] {context});
    }

    public static EventHandler<NodesDataChangeEvent> onDataLoaded(SectionContext context) {
        return SectionLifecycle.newEventHandler(NodesSection.class, "NodesSection", context, 117080974, new Object[] {context});
    }

    public static <T extends BaseContentUIModel> EventHandler<RenderEvent<T>> onRender(SectionContext context) {
        return SectionLifecycle.newEventHandler(NodesSection.class, "NodesSection", context, 1463818325, new Object[] {context});
    }

    private NodesSectionStateContainer getStateContainerImpl(SectionContext context) {
        return (NodesSectionStateContainer) Section.getStateContainer(context, this);
    }

    @Override
    protected void refresh(SectionContext context) {
        NodesSectionFactory.refreshOnRequest(context, onRefreshListener);
    }

    @Generated
    static class NodesSectionStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 5)
        @State
        List<BaseContentUIModel> nodes;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            if (update.type == 0) {
                StateValue value = new StateValue<>();
                value.set(nodes);
                NodesSectionFactory.setStateList(value, (List) params[0]);
                nodes = (List) value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Section.Builder<NodesSection.Builder> {
        NodesSection mNodesSection;
        SectionContext mContext;

        @Override
        public NodesSection.Builder getThis() {
            return this;
        }

        private Builder(SectionContext mContext, NodesSection mNodesSection) {
            super(mContext, mNodesSection);
            this.mNodesSection = mNodesSection;
            this.mContext = mContext;
        }

        @Override
        public NodesSection build() {
            return mNodesSection;
        }

        @Override
        public NodesSection.Builder key(String key) {
            return super.key(key);
        }

        @Override
        public NodesSection.Builder loadingEventHandler(EventHandler<LoadingEvent> handler) {
            return super.loadingEventHandler(handler);
        }

        @PropSetter(required = false, value = "actionItemClickListener")
        public NodesSection.Builder actionItemClickListener(ArticleActionListener actionItemClickListener) {
            mNodesSection.actionItemClickListener = actionItemClickListener;
            return this;
        }

        @PropSetter(required = false, value = "addMyNewsClickListener")
        public NodesSection.Builder addMyNewsClickListener(ActionBarCallbacks addMyNewsClickListener) {
            mNodesSection.addMyNewsClickListener = addMyNewsClickListener;
            return this;
        }

        @PropSetter(required = false, value = "alsoReadClickListener")
        public NodesSection.Builder alsoReadClickListener(AlsoReadClickListener alsoReadClickListener) {
            mNodesSection.alsoReadClickListener = alsoReadClickListener;
            return this;
        }

        @PropSetter(required = false, value = "articleContentType")
        public NodesSection.Builder articleContentType(ArticleType articleContentType) {
            mNodesSection.articleContentType = articleContentType;
            return this;
        }

        @PropSetter(required = false, value = "articleType")
        public NodesSection.Builder articleType(ArticleType2 articleType) {
            mNodesSection.articleType = articleType;
            return this;
        }

        @PropSetter(required = false, value = "authorInfoClickListener")
        public NodesSection.Builder authorInfoClickListener(AuthorInfoClickListener authorInfoClickListener) {
            mNodesSection.authorInfoClickListener = authorInfoClickListener;
            return this;
        }

        @PropSetter(required = false, value = "colorTheme")
        public NodesSection.Builder colorTheme(ButtonColors colorTheme) {
            mNodesSection.colorTheme = colorTheme;
            return this;
        }

        @PropSetter(required = false, value = "colorThemeMode")
        public NodesSection.Builder colorThemeMode(ColorThemeMode colorThemeMode) {
            mNodesSection.colorThemeMode = colorThemeMode;
            return this;
        }

        @PropSetter(required = false, value = "commentTagEventListener")
        public NodesSection.Builder commentTagEventListener(CommentTagEventListener commentTagEventListener) {
            mNodesSection.commentTagEventListener = commentTagEventListener;
            return this;
        }

        @PropSetter(required = false, value = "contentNodePaddingLeft")
        public NodesSection.Builder contentNodePaddingLeft(int contentNodePaddingLeft) {
            mNodesSection.contentNodePaddingLeft = contentNodePaddingLeft;
            return this;
        }

        @PropSetter(required = false, value = "contentNodePaddingRight")
        public NodesSection.Builder contentNodePaddingRight(int contentNodePaddingRight) {
            mNodesSection.contentNodePaddingRight = contentNodePaddingRight;
            return this;
        }

        @PropSetter(required = false, value = "createSectionCallback")
        public NodesSection.Builder createSectionCallback(CreateSectionCallBack createSectionCallback) {
            mNodesSection.createSectionCallback = createSectionCallback;
            return this;
        }

        @PropSetter(required = false, value = "inAppPurchaseListener")
        public NodesSection.Builder inAppPurchaseListener(IapListener inAppPurchaseListener) {
            mNodesSection.inAppPurchaseListener = inAppPurchaseListener;
            return this;
        }

        @PropSetter(required = false, value = "infoClickListener")
        public NodesSection.Builder infoClickListener(InfoClickListener infoClickListener) {
            mNodesSection.infoClickListener = infoClickListener;
            return this;
        }

        @PropSetter(required = false, value = "itemVisibleListener")
        public NodesSection.Builder itemVisibleListener(ItemVisibleListener itemVisibleListener) {
            mNodesSection.itemVisibleListener = itemVisibleListener;
            return this;
        }

        @PropSetter(required = false, value = "listener")
        public NodesSection.Builder listener(GalleryCallbacks listener) {
            mNodesSection.listener = listener;
            return this;
        }

        @PropSetter(required = false, value = "liveEventListener")
        public NodesSection.Builder liveEventListener(LiveEventListener liveEventListener) {
            mNodesSection.liveEventListener = liveEventListener;
            return this;
        }

        @PropSetter(required = false, value = "loadMoreEventListener")
        public NodesSection.Builder loadMoreEventListener(LoadMoreEventListener loadMoreEventListener) {
            mNodesSection.loadMoreEventListener = loadMoreEventListener;
            return this;
        }

        @PropSetter(required = false, value = "newslettersListener")
        public NodesSection.Builder newslettersListener(NewslettersListener newslettersListener) {
            mNodesSection.newslettersListener = newslettersListener;
            return this;
        }

        @PropSetter(required = false, value = "nodeClickListener")
        public NodesSection.Builder nodeClickListener(ArticleClickListener2 nodeClickListener) {
            mNodesSection.nodeClickListener = nodeClickListener;
            return this;
        }

        @PropSetter(required = false, value = "nodesData")
        public NodesSection.Builder nodesData(List<BaseContentUIModel> nodesData) {
            mNodesSection.nodesData = nodesData;
            return this;
        }

        @PropSetter(required = false, value = "onArticleHeaderClickListener")
        public NodesSection.Builder onArticleHeaderClickListener(
                ArticleHeaderClickListener onArticleHeaderClickListener) {
            mNodesSection.onArticleHeaderClickListener = onArticleHeaderClickListener;
            return this;
        }

        @PropSetter(required = false, value = "onNotificationSwitchOnChangedEvent")
        public NodesSection.Builder onNotificationSwitchOnChangedEvent(
                OnNotificationSwitchOnChangedEvent onNotificationSwitchOnChangedEvent) {
            mNodesSection.onNotificationSwitchOnChangedEvent = onNotificationSwitchOnChangedEvent;
            return this;
        }

        @PropSetter(required = false, value = "onRefreshListener")
        public NodesSection.Builder onRefreshListener(OnRefreshListener onRefreshListener) {
            mNodesSection.onRefreshListener = onRefreshListener;
            return this;
        }

        @PropSetter(required = false, value = "socialMediaItemClickListener")
        public NodesSection.Builder socialMediaItemClickListener(
                SocialMediaItemClickListener socialMediaItemClickListener) {
            mNodesSection.socialMediaItemClickListener = socialMediaItemClickListener;
            return this;
        }

        @PropSetter(required = false, value = "sponsorAdvertListener")
        public NodesSection.Builder sponsorAdvertListener(SponsorAdvertListener sponsorAdvertListener) {
            mNodesSection.sponsorAdvertListener = sponsorAdvertListener;
            return this;
        }

        @PropSetter(required = false, value = "styledArticleWidgetClickListener")
        public NodesSection.Builder styledArticleWidgetClickListener(
                StyledArticleWidgetClickListener styledArticleWidgetClickListener) {
            mNodesSection.styledArticleWidgetClickListener = styledArticleWidgetClickListener;
            return this;
        }

        @PropSetter(required = false, value = "tagClickListener")
        public NodesSection.Builder tagClickListener(TagClickListener2 tagClickListener) {
            mNodesSection.tagClickListener = tagClickListener;
            return this;
        }

        @PropSetter(required = false, value = "topicBannerClickListener")
        public NodesSection.Builder topicBannerClickListener(TopicBannerClickListener topicBannerClickListener) {
            mNodesSection.topicBannerClickListener = topicBannerClickListener;
            return this;
        }

        @PropSetter(required = false, value = "videoNodeListener")
        public NodesSection.Builder videoNodeListener(VideoNodeListener videoNodeListener) {
            mNodesSection.videoNodeListener = videoNodeListener;
            return this;
        }

        @PropSetter(required = false, value = "youTubeEventListener")
        public NodesSection.Builder youTubeEventListener(YouTubeEventListener youTubeEventListener) {
            mNodesSection.youTubeEventListener = youTubeEventListener;
            return this;
        }
    }
}
