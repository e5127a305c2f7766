package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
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

import app.article.listener.ArticleClickListener2;
import app.article.listener.ItemVisibleListener;
import app.ui.model.ArticleUIModel2;

@Generated
public final class HeroImageNode extends SpecGeneratedComponent {
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = false, resType = ResType.NONE)
  ArticleUIModel2 article;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @TreeProp
  ItemVisibleListener itemVisibleListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @TreeProp
  ArticleClickListener2 listener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(optional = true, resType = ResType.NONE)
  String pageLayoutType = "home";

  private HeroImageNode() {
    super("HeroImageNode");
  }

  public static HeroImageNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  private void onNodeClicked(HasEventDispatcher dispatcher, ComponentContext context) {
    HeroImageNodeSpec.onNodeClicked(context, ((HeroImageNode) dispatcher).article,
            context.getParentTreeProp(ArticleClickListener2.class));
  }

  private void onVisible(HasEventDispatcher dispatcher, ComponentContext context) {
    HeroImageNodeSpec.onVisible(context, ((HeroImageNode) dispatcher).article,
            context.getParentTreeProp(ItemVisibleListener.class));
  }

  protected static void updateTimestamp(ComponentContext context) {
    if (context.getComponentScope() == null) {
      return;
    }
    context.updateStateAsync(new StateContainer.StateUpdate(0), "updateState:HeroImageNode.updateTimestamp");
  }

  protected static void updateTimestampAsync(ComponentContext context) {
    if (context.getComponentScope() == null) {
      return;
    }
    context.updateStateAsync(new StateContainer.StateUpdate(0), "updateState:HeroImageNode.updateTimestamp");
  }

  protected static void updateTimestampSync(ComponentContext context) {
    if (context.getComponentScope() == null) {
      return;
    }
    context.updateStateSync(new StateContainer.StateUpdate(0), "updateState:HeroImageNode.updateTimestamp");
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler handler, Object eventState) {
    int id = handler.id;
    if (id != -1048037474) {
      if (id != 1803022739) {
        if (id != 2143329382) {
          return null;
        }
        ClickEvent event = (ClickEvent) eventState;
        onNodeClicked(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
        return null;
      }
      VisibleEvent event = (VisibleEvent) eventState;
      onVisible(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]));
      return null;
    }
    Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) eventState);
    return null;
  }

  @Override
  protected Component onCreateLayout(ComponentContext context) {
    HeroImageNodeStateContainer stateContainerImpl = getStateContainerImpl(context);
    return HeroImageNodeSpec.onCreateLayout(context, article, pageLayoutType, stateContainerImpl.timestamp);
  }

  @Override
  protected void populateTreeProps(TreeProps props) {
    if (props == null) {
      return;
    }
    itemVisibleListener = props.get(ItemVisibleListener.class);
    listener = props.get(ArticleClickListener2.class);
  }

  public static HeroImageNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    HeroImageNode node = new HeroImageNode();
    return new HeroImageNode.Builder(context, defStyleAttr, defStyleRes, node);
  }

  @Override
  protected HeroImageNodeStateContainer createStateContainer() {
    return new HeroImageNodeStateContainer();
  }

  @Override
  protected void transferState(StateContainer _prevStateContainer,
      StateContainer _nextStateContainer) {
    HeroImageNodeStateContainer prevStateContainer = (HeroImageNodeStateContainer) _prevStateContainer;
    HeroImageNodeStateContainer nextStateContainer = (HeroImageNodeStateContainer) _nextStateContainer;
    nextStateContainer.timestamp = prevStateContainer.timestamp;
  }

  @Override
  public HeroImageNode makeShallowCopy() {
    return (HeroImageNode) super.makeShallowCopy();
  }

  public static EventHandler<ClickEvent> onNodeClicked(ComponentContext context) {
    return Component.newEventHandler(HeroImageNode.class, "HeroImageNode", context, 2143329382, new Object[] {context});
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext context) {
    return Component.newEventHandler(HeroImageNode.class, "HeroImageNode", context, 1803022739, new Object[] {context});
  }

  private HeroImageNodeStateContainer getStateContainerImpl(ComponentContext context) {
    return (HeroImageNodeStateContainer) Component.getStateContainer(context, this);
  }

  @Override
  protected boolean hasState() {
    return true;
  }

  @Generated
  static class HeroImageNodeStateContainer extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @State
    String timestamp;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate update) {
      Object[] params = update.params;
      if (update.type == 0) {
        StateValue<String> value = new StateValue<>();
        value.set(timestamp);
        HeroImageNodeSpec.updateTimestamp(value);
        timestamp = value.get();
      }
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<HeroImageNode.Builder> {
    private final String[] REQUIRED_PROPS_NAMES = {"article"};
    private final int REQUIRED_PROPS_COUNT;
    private final BitSet mRequired;
    HeroImageNode mHeroImageNode;
    ComponentContext mContext;

    @PropSetter(required = true, value = "article")
    @RequiredProp("article")
    public HeroImageNode.Builder article(ArticleUIModel2 article) {
      mHeroImageNode.article = article;
      mRequired.set(0);
      return this;
    }

    @Override
    public HeroImageNode.Builder getThis() {
      return this;
    }

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, HeroImageNode heroImageNode) {
      super(context, defStyleAttr, defStyleRes, heroImageNode);
      REQUIRED_PROPS_COUNT = 1;
      mRequired = new BitSet(1);
      this.mHeroImageNode = heroImageNode;
      this.mContext = context;
      mRequired.clear();
    }

    @Override
    public HeroImageNode build() {
      Component.Builder.checkArgs(1, mRequired, REQUIRED_PROPS_NAMES);
      return mHeroImageNode;
    }

    @PropSetter(required = false, value = "pageLayoutType")
    public HeroImageNode.Builder pageLayoutType(String pageLayoutType) {
      mHeroImageNode.pageLayoutType = pageLayoutType;
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      mHeroImageNode = (HeroImageNode) component;
    }
  }
}
