package com.daltavel.scmpapp.view.lithography.component;

import android.view.View;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.InvisibleEvent;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateValue;
import com.facebook.litho.TreeProps;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.annotations.TreeProp;

import java.util.BitSet;

import app.article.listener.ActionBarCallbacks;
import app.article.listener.ArticleHeaderClickListener;
import app.article.listener.AuthorInfoClickListener;
import app.article.listener.TagClickListener2;
import app.ui.model.HeaderUiModel;
import io.reactivex.disposables.CompositeDisposable;
import app.metrics.ColorStateProvider;
import app.metrics.Layout2;

@Generated
public final class HeaderNode extends SpecGeneratedComponent {
  @com.facebook.litho.annotations.Comparable(type = 13)
  @TreeProp
  ActionBarCallbacks addMyNewsClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @TreeProp
  AuthorInfoClickListener authorNameClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = false, resType = ResType.NONE)
  HeaderUiModel headerUIModel;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @TreeProp
  ArticleHeaderClickListener onArticleHeaderClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @TreeProp
  TagClickListener2 tagClickListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  Layout2 colorTheme = HeaderNodeSpec.colorTheme;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  ColorStateProvider contentColorTheme = HeaderNodeSpec.contentColorTheme;
  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(optional = true, resType = ResType.NONE)
  boolean isChildArticle = false;

  private HeaderNode() {
    super("HeaderNode");
  }

  public static HeaderNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  private void onAddMyNewsClick(HasEventDispatcher dispatcher, ComponentContext context) {
    HeaderNodeSpec.onAddMyNewsClick(context, ((HeaderNode) dispatcher).headerUIModel,
            context.getParentTreeProp(ActionBarCallbacks.class));
  }

  private void onAuthorNameClick(HasEventDispatcher dispatcher, ComponentContext context, View view) {
    HeaderNode node = (HeaderNode) dispatcher;
    HeaderNodeSpec.onAuthorNameClick(context, view, context.getParentTreeProp(AuthorInfoClickListener.class));
  }

  private void onInVisible(HasEventDispatcher dispatcher, ComponentContext context) {
    HeaderNode node = (HeaderNode) dispatcher;
    HeaderNodeSpec.onInVisible(context, getStateContainerImpl(context).disposeBag);
  }

  private void onTopicClick(HasEventDispatcher dispatcher, ComponentContext context) {
    HeaderNodeSpec.onTopicClick(context, ((HeaderNode) dispatcher).headerUIModel,
            context.getParentTreeProp(TagClickListener2.class));
  }

  private void onVisible(HasEventDispatcher dispatcher, ComponentContext context) {
    HeaderNode node = (HeaderNode) dispatcher;
    HeaderNodeStateContainer stateContainerImpl = getStateContainerImpl(context);
    HeaderNodeSpec.onVisible(context, node.headerUIModel, stateContainerImpl.disposeBag);
  }

  protected static void updateMyNewsStatus(ComponentContext context, Boolean myNews) {
    if (context.getComponentScope() == null) {
      return;
    }
    context.updateStateAsync(new StateContainer.StateUpdate(0, myNews), "updateState:HeaderNode.updateMyNewsStatus");
  }

  protected static void updateMyNewsStatusAsync(ComponentContext context, Boolean myNews) {
    if (context.getComponentScope() == null) {
      return;
    }
    context.updateStateAsync(new StateContainer.StateUpdate(0, myNews), "updateState:HeaderNode.updateMyNewsStatus");
  }

  protected static void updateMyNewsStatusSync(ComponentContext context, Boolean myNews) {
    if (context.getComponentScope() == null) {
      return;
    }
    context.updateStateSync(new StateContainer.StateUpdate(0, myNews), "updateState:HeaderNode.updateMyNewsStatus");
  }

  @Override
  protected void createInitialState(ComponentContext context) {
    StateContainer container = Component.getStateContainer(context, this);
    HeaderNodeStateContainer headerNodeStateContainer = (HeaderNodeStateContainer) container;
    StateValue<CompositeDisposable> disposeBag = new StateValue<>();
    StateValue<Boolean> isMyNews = new StateValue<>();
    HeaderNodeSpec.onCreateInitialState(context, headerUIModel, disposeBag, isMyNews);
    headerNodeStateContainer.disposeBag = disposeBag.get();
    headerNodeStateContainer.isMyNews = isMyNews.get();
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
    switch (handler.id) {
      case -1814737704: {
        ClickEvent event = (ClickEvent) eventState;
        onTopicClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
        return null;
      }
      case -1212112249: {
        ClickEvent event = (ClickEvent) eventState;
        onAddMyNewsClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
        return null;
      }
      case -1048037474:
        Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
        return null;
      case -267938706: {
        InvisibleEvent event = (InvisibleEvent) eventState;
        onInVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
        return null;
      }
      case 1010766995: {
        ClickEvent event = (ClickEvent) eventState;
        onAuthorNameClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]), event.view);
        return null;
      }
      case 1803022739: {
        VisibleEvent event = (VisibleEvent) eventState;
        onVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  protected Component onCreateLayoutWithSizeSpec(ComponentContext context, int widthSpec, int heightSpec) {
    HeaderNodeStateContainer stateContainerImpl = getStateContainerImpl(context);
    return HeaderNodeSpec.onCreateLayoutWithSizeSpec(context, widthSpec, heightSpec, headerUIModel, isChildArticle, colorTheme,
            contentColorTheme, context.getParentTreeProp(ArticleHeaderClickListener.class), stateContainerImpl.isMyNews);
  }

  @Override
  protected void populateTreeProps(TreeProps props) {
    if (props == null) {
      return;
    }
    addMyNewsClickListener = props.get(ActionBarCallbacks.class);
    authorNameClickListener = props.get(AuthorInfoClickListener.class);
    onArticleHeaderClickListener = props.get(ArticleHeaderClickListener.class);
    tagClickListener = props.get(TagClickListener2.class);
  }

  public static HeaderNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    HeaderNode node = new HeaderNode();
    return new HeaderNode.Builder(context, defStyleAttr, defStyleRes, node);
  }

  @Override
  protected HeaderNodeStateContainer createStateContainer() {
    return new HeaderNodeStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    HeaderNodeStateContainer prevStateContainer = (HeaderNodeStateContainer) _prevStateContainer;
    HeaderNodeStateContainer nextStateContainer = (HeaderNodeStateContainer) _nextStateContainer;
    nextStateContainer.disposeBag = prevStateContainer.disposeBag;
    nextStateContainer.isMyNews = prevStateContainer.isMyNews;
  }

  @Override
  public HeaderNode makeShallowCopy() {
    return (HeaderNode) super.makeShallowCopy();
  }

  public static EventHandler<InvisibleEvent> onInVisible(ComponentContext context) {
    return Component.newEventHandler(HeaderNode.class, "HeaderNode", context, -267938706, new Object[] {context});
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext context) {
    return Component.newEventHandler(HeaderNode.class, "HeaderNode", context, 1803022739, new Object[] {context});
  }

  public static EventHandler<ClickEvent> onAddMyNewsClick(ComponentContext context) {
    return Component.newEventHandler(HeaderNode.class, "HeaderNode", context, -1212112249, new Object[] {context});
  }

  public static EventHandler<ClickEvent> onAuthorNameClick(ComponentContext context) {
    return Component.newEventHandler(HeaderNode.class, "HeaderNode", context, 1010766995, new Object[] {context});
  }

  public static EventHandler<ClickEvent> onTopicClick(ComponentContext context) {
    return Component.newEventHandler(HeaderNode.class, "HeaderNode", context, -1814737704, new Object[] {context});
  }

  private HeaderNodeStateContainer getStateContainerImpl(ComponentContext context) {
    return (HeaderNodeStateContainer) Component.getStateContainer(context, this);
  }

  @Override
  protected boolean canMeasure() {
    return true;
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  static class HeaderNodeStateContainer extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @State
    CompositeDisposable disposeBag;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @State
    Boolean isMyNews;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate update) {
      Object[] params = update.params;
      if (update.type == 0) {
        StateValue<Boolean> value = new StateValue<>();
        value.set(isMyNews);
        HeaderNodeSpec.updateMyNewsStatus(value, (Boolean) params[0]);
        isMyNews = value.get();
      }
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<HeaderNode.Builder> {
    private final String[] REQUIRED_PROPS_NAMES = {"headerUIModel"};
    private final int REQUIRED_PROPS_COUNT;
    private final BitSet mRequired;
    HeaderNode mHeaderNode;
    ComponentContext mContext;

    @Override
    public HeaderNode.Builder getThis() {
      return this;
    }

    @PropSetter(required = true, value = "headerUIModel")
    @RequiredProp("headerUIModel")
    public HeaderNode.Builder headerUIModel(HeaderUiModel headerUIModel) {
      mHeaderNode.headerUIModel = headerUIModel;
      mRequired.set(0);
      return this;
    }

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, HeaderNode headerNode) {
      super(context, defStyleAttr, defStyleRes, headerNode);
      REQUIRED_PROPS_COUNT = 1;
      mRequired = new BitSet(1);
      this.mHeaderNode = headerNode;
      this.mContext = context;
      mRequired.clear();
    }

    @Override
    public HeaderNode build() {
      Component.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
      return mHeaderNode;
    }

    @PropSetter(required = false, value = "colorTheme")
    public HeaderNode.Builder colorTheme(Layout2 colorTheme) {
      mHeaderNode.colorTheme = colorTheme;
      return this;
    }

    @PropSetter(required = false, value = "contentColorTheme")
    public HeaderNode.Builder contentColorTheme(ColorStateProvider contentColorTheme) {
      mHeaderNode.contentColorTheme = contentColorTheme;
      return this;
    }

    @PropSetter(required = false, value = "isChildArticle")
    public HeaderNode.Builder isChildArticle(boolean isChildArticle) {
      mHeaderNode.isChildArticle = isChildArticle;
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      mHeaderNode = (HeaderNode) component;
    }
  }
}
