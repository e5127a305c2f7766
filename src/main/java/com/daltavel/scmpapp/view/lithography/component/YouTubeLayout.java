package com.daltavel.scmpapp.view.lithography.component;

import io.reactivex.disposables.CompositeDisposable;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.FullImpressionVisibleEvent;
import com.facebook.litho.Handle;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.TreeProps;
import com.facebook.litho.UnfocusedVisibleEvent;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;

import java.util.BitSet;

import app.article.listener.YouTubeEventListener;

import app.metrics.ColorStateProvider;

@Generated
public final class YouTubeLayout extends SpecGeneratedComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = false, resType = ResType.NONE)
    app.ui.model.VideoUIModel videoUIModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @TreeProp
    YouTubeEventListener youTubeEventListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    YouTubeEventListener youTubeEventListenerProp;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(optional = true, resType = ResType.NONE)
    ColorStateProvider colorTheme = YouTubeLayoutSpec.colorTheme;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(optional = true, resType = ResType.NONE)
    boolean showVideoTitle = false;

    private YouTubeLayout() {
        super("YouTubeLayout");
    }

    public static YouTubeLayout.Builder create(ComponentContext context) {
        return create(context, 0, 0);
    }

    private void onComponentInvisible(HasEventDispatcher dispatcher, ComponentContext context) {
        YouTubeLayout layout = (YouTubeLayout) dispatcher;
        YouTubeLayoutStateContainer stateContainerImpl = getStateContainerImpl(context);
        YouTubeLayoutSpec.onComponentInvisible(context, layout.videoUIModel, stateContainerImpl.youtubeHandle);
    }

    private void onComponentUnfocused(HasEventDispatcher dispatcher, ComponentContext context) {
        YouTubeLayout layout = (YouTubeLayout) dispatcher;
        YouTubeLayoutStateContainer stateContainerImpl = getStateContainerImpl(context);
        YouTubeLayoutSpec.onComponentUnfocused(context, layout.videoUIModel, stateContainerImpl.youtubeHandle);
    }

    private void onComponentVisible(HasEventDispatcher dispatcher, ComponentContext context) {
        YouTubeLayout layout = (YouTubeLayout) dispatcher;
        YouTubeLayoutStateContainer stateContainerImpl = getStateContainerImpl(context);
        YouTubeLayoutSpec.onComponentVisible(context, layout.videoUIModel, layout.showVideoTitle,
                stateContainerImpl.videoTitle, stateContainerImpl.youtubeHandle, stateContainerImpl.toggle);
    }

    private void onFullImpression(HasEventDispatcher dispatcher, ComponentContext context) {
        YouTubeLayout layout = (YouTubeLayout) dispatcher;
        YouTubeLayoutStateContainer stateContainerImpl = getStateContainerImpl(context);
        YouTubeLayoutSpec.onFullImpression(context, layout.videoUIModel, layout.youTubeEventListenerProp,
                context.getParentTreeProp(YouTubeEventListener.class), stateContainerImpl.youtubeHandle);
    }

    private void onHeaderVideoClick(HasEventDispatcher dispatcher, ComponentContext context) {
        YouTubeLayoutSpec.onHeaderVideoClick(context, ((YouTubeLayout) dispatcher).videoUIModel,
                context.getParentTreeProp(YouTubeEventListener.class));
    }

    // State update types: 0 = videoTitle, 1 = showHeaderInlineVideo, 2 = toggle
    protected static void updateShowHeaderInlineVideo(ComponentContext context, Boolean showHeaderInlineVideo) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, showHeaderInlineVideo),
                "updateState:YouTubeLayout.updateShowHeaderInlineVideo");
    }

    protected static void updateShowHeaderInlineVideoAsync(ComponentContext context, Boolean showHeaderInlineVideo) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(1, showHeaderInlineVideo),
                "updateState:YouTubeLayout.updateShowHeaderInlineVideo");
    }

    protected static void updateShowHeaderInlineVideoSync(ComponentContext context, Boolean showHeaderInlineVideo) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(1, showHeaderInlineVideo),
                "updateState:YouTubeLayout.updateShowHeaderInlineVideo");
    }

    protected static void updateToggle(ComponentContext context, Boolean toggle) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(2, toggle), "updateState:YouTubeLayout.updateToggle");
    }

    protected static void updateToggleAsync(ComponentContext context, Boolean toggle) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(2, toggle), "updateState:YouTubeLayout.updateToggle");
    }

    protected static void updateToggleSync(ComponentContext context, Boolean toggle) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(2, toggle), "updateState:YouTubeLayout.updateToggle");
    }

    protected static void updateVideoTitle(ComponentContext context, String videoTitle) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, videoTitle), "updateState:YouTubeLayout.updateVideoTitle");
    }

    protected static void updateVideoTitleAsync(ComponentContext context, String videoTitle) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateAsync(new StateContainer.StateUpdate(0, videoTitle), "updateState:YouTubeLayout.updateVideoTitle");
    }

    protected static void updateVideoTitleSync(ComponentContext context, String videoTitle) {
        if (context.getComponentScope() == null) {
            return;
        }
        context.updateStateSync(new StateContainer.StateUpdate(0, videoTitle), "updateState:YouTubeLayout.updateVideoTitle");
    }

    @Override
    protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
        YouTubeLayoutStateContainer stateContainer = (YouTubeLayoutStateContainer) container;
        StateValue<String> videoTitle = new StateValue<>();
        StateValue<Handle> youtubeHandle = new StateValue<>();
        StateValue<Boolean> showHeaderInlineVideo = new StateValue<>();
        StateValue<CompositeDisposable> disposeBag = new StateValue<>();
        StateValue<Boolean> toggle = new StateValue<>();
        YouTubeLayoutSpec.onCreateInitialState(context, videoUIModel, videoTitle, youtubeHandle,
                showHeaderInlineVideo, disposeBag, toggle);
        stateContainer.videoTitle = videoTitle.get();
        stateContainer.youtubeHandle = youtubeHandle.get();
        stateContainer.showHeaderInlineVideo = showHeaderInlineVideo.get().booleanValue();
        stateContainer.disposeBag = disposeBag.get();
        stateContainer.toggle = toggle.get();
    }

    @Override
    protected Object dispatchOnEventImpl(EventHandler handler, Object o) {
        switch (handler.id) {
            case -1149124753:
                {
                    InvisibleEvent event = (InvisibleEvent) o;
                    onComponentInvisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case -1132621385:
                {
                    FullImpressionVisibleEvent event = (FullImpressionVisibleEvent) o;
                    onFullImpression(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case -1048037474:
                Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) o);
                return null;
            case -187646919:
                {
                    ClickEvent event = (ClickEvent) o;
                    onHeaderVideoClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case 1611659444:
                {
                    VisibleEvent event = (VisibleEvent) o;
                    onComponentVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            case 1773440640:
                {
                    UnfocusedVisibleEvent event = (UnfocusedVisibleEvent) o;
                    onComponentUnfocused(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    protected TreeProps getTreePropsForChildren(ComponentContext context, TreeProps props) {
        TreeProps childProps = TreeProps.acquire(props);
        childProps.put(YouTubeEventListener.class,
                YouTubeLayoutSpec.onYouTubeEventListener(context, videoUIModel,
                Component.getTreePropFromParent(props, YouTubeEventListener.class), youTubeEventListenerProp));
        return childProps;
    }

    @Override
    protected void onAttached(ComponentContext context) {
        YouTubeLayoutStateContainer stateContainerImpl = getStateContainerImpl(context);
        YouTubeLayoutSpec.onAttached(context, videoUIModel, stateContainerImpl.youtubeHandle,
                stateContainerImpl.disposeBag);
    }

    @Override
    protected Component onCreateLayout(ComponentContext context) {
        YouTubeLayoutStateContainer stateContainerImpl = getStateContainerImpl(context);
        return YouTubeLayoutSpec.onCreateLayout(context, videoUIModel, colorTheme, showVideoTitle,
                stateContainerImpl.showHeaderInlineVideo, stateContainerImpl.youtubeHandle,
                stateContainerImpl.videoTitle);
    }

    @Override
    protected void onDetached(ComponentContext context) {
        YouTubeLayoutStateContainer stateContainerImpl = getStateContainerImpl(context);
        YouTubeLayoutSpec.onDetached(context, videoUIModel, stateContainerImpl.disposeBag);
    }

    public static YouTubeLayout.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
        YouTubeLayout layout = new YouTubeLayout();
        return new YouTubeLayout.Builder(context, defStyleAttr, defStyleRes, layout);
    }

    @Override
    protected YouTubeLayoutStateContainer createStateContainer() {
        return new YouTubeLayoutStateContainer();
    }

    @Override
    protected void transferState(StateContainer _prevStateContainer,
        StateContainer _nextStateContainer) {
        YouTubeLayoutStateContainer prevStateContainer = (YouTubeLayoutStateContainer) _prevStateContainer;
        YouTubeLayoutStateContainer nextStateContainer = (YouTubeLayoutStateContainer) _nextStateContainer;
        nextStateContainer.disposeBag = prevStateContainer.disposeBag;
        nextStateContainer.showHeaderInlineVideo = prevStateContainer.showHeaderInlineVideo;
        nextStateContainer.toggle = prevStateContainer.toggle;
        nextStateContainer.videoTitle = prevStateContainer.videoTitle;
        nextStateContainer.youtubeHandle = prevStateContainer.youtubeHandle;
    }

    @Override
    public YouTubeLayout makeShallowCopy() {
        return (YouTubeLayout) super.makeShallowCopy();
    }

    public static EventHandler<InvisibleEvent> onComponentInvisible(ComponentContext context) {
        return Component.newEventHandler(YouTubeLayout.class, "YouTubeLayout", context, -1149124753, new Object[] {context});
    }

    public static EventHandler<UnfocusedVisibleEvent> onComponentUnfocused(ComponentContext context) {
        return Component.newEventHandler(YouTubeLayout.class, "YouTubeLayout", context, 1773440640, new Object[] {context});
    }

    public static EventHandler<VisibleEvent> onComponentVisible(ComponentContext context) {
        return Component.newEventHandler(YouTubeLayout.class, "YouTubeLayout", context, 1611659444, new Object[] {context});
    }

    public static EventHandler<ClickEvent> onHeaderVideoClick(ComponentContext context) {
        return Component.newEventHandler(YouTubeLayout.class, "YouTubeLayout", context, -187646919, new Object[] {context});
    }

    public static EventHandler<FullImpressionVisibleEvent> onFullImpression(ComponentContext context) {
        return Component.newEventHandler(YouTubeLayout.class, "YouTubeLayout", context, -1132621385, new Object[] {context});
    }

    private YouTubeLayoutStateContainer getStateContainerImpl(ComponentContext context) {
        return (YouTubeLayoutStateContainer) Component.getStateContainer(context, this);
    }

    @Override
    protected boolean hasAttachDetachCallback() {
        return true;
    }

    @Override
    protected boolean hasState() {
        return true;
    }

    @Override
    protected void populateTreeProps(TreeProps props) {
        if (props == null) {
            return;
        }
        youTubeEventListener = props.get(YouTubeEventListener.class);
    }

    @Generated
    static class YouTubeLayoutStateContainer extends StateContainer {
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        CompositeDisposable disposeBag;
        @com.facebook.litho.annotations.Comparable(type = 3)
        @State
        boolean showHeaderInlineVideo;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Boolean toggle;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        String videoTitle;
        @com.facebook.litho.annotations.Comparable(type = 13)
        @State
        Handle youtubeHandle;

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate update) {
            Object[] params = update.params;
            int type = update.type;
            if (type != 0) {
                if (type != 1) {
                    if (type == 2) {
                        StateValue<Boolean> value = new StateValue<>();
                        value.set(toggle);
                        YouTubeLayoutSpec.updateToggle(value, (Boolean) params[0]);
                        toggle = value.get();
                    }
                } else {
                    StateValue<Boolean> value = new StateValue<>();
                    value.set(showHeaderInlineVideo);
                    YouTubeLayoutSpec.updateShowHeaderInlineVideo(value, (Boolean) params[0]);
                    showHeaderInlineVideo = value.get().booleanValue();
                }
            } else {
                StateValue<String> value = new StateValue<>();
                value.set(videoTitle);
                YouTubeLayoutSpec.updateVideoTitle(value, (String) params[0]);
                videoTitle = value.get();
            }
        }
    }

    @Generated
    public static final class Builder extends Component.Builder<YouTubeLayout.Builder> {
        private final String[] REQUIRED_PROPS_NAMES = {"videoUIModel"};
        private final int REQUIRED_PROPS_COUNT;
        private final BitSet mRequired;
        YouTubeLayout mYouTubeLayout;
        ComponentContext mContext;

        @Override
        public YouTubeLayout.Builder getThis() {
            return this;
        }

        @PropSetter(required = true, value = "videoUIModel")
        @RequiredProp("videoUIModel")
        public YouTubeLayout.Builder videoUIModel(app.ui.model.VideoUIModel videoUIModel) {
            mYouTubeLayout.videoUIModel = videoUIModel;
            mRequired.set(0);
            return this;
        }

        private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, YouTubeLayout mYouTubeLayout) {
            super(mContext, defStyleAttr, defStyleRes, mYouTubeLayout);
            REQUIRED_PROPS_COUNT = 1;
            mRequired = new BitSet(1);
            this.mYouTubeLayout = mYouTubeLayout;
            this.mContext = mContext;
            mRequired.clear();
        }

        @Override
        public YouTubeLayout build() {
            Component.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
            return mYouTubeLayout;
        }

        @PropSetter(required = false, value = "colorTheme")
        public YouTubeLayout.Builder colorTheme(ColorStateProvider colorTheme) {
            mYouTubeLayout.colorTheme = colorTheme;
            return this;
        }

        @Override
        protected void setComponent(Component component) {
            mYouTubeLayout = (YouTubeLayout) component;
        }

        @PropSetter(required = false, value = "showVideoTitle")
        public YouTubeLayout.Builder showVideoTitle(boolean showVideoTitle) {
            mYouTubeLayout.showVideoTitle = showVideoTitle;
            return this;
        }

        @PropSetter(required = false, value = "youTubeEventListenerProp")
        public YouTubeLayout.Builder youTubeEventListenerProp(YouTubeEventListener youTubeEventListenerProp) {
            mYouTubeLayout.youTubeEventListenerProp = youTubeEventListenerProp;
            return this;
        }
    }
}
