package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.ArticleClickListener2;
import app.article.listener.ItemVisibleListener;
import app.ui.model.ArticleUIModel2;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.VisibleEvent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;
import ui.theme.ButtonPalette;

@Generated
public final class LiveWidgetLiveNode extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticleUIModel2 article;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ButtonPalette colorTheme;

  private LiveWidgetLiveNode() {
    super("LiveWidgetLiveNode");
  }

  public static LiveWidgetLiveNode.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static LiveWidgetLiveNode.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    LiveWidgetLiveNode instance = new LiveWidgetLiveNode();
    return new LiveWidgetLiveNode.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return LiveWidgetLiveNodeSpec.INSTANCE.onCreateLayout(c, article, colorTheme);
  }

  public static EventHandler<ClickEvent> onNodeClicked(ComponentContext c) {
    return Component.newEventHandler(LiveWidgetLiveNode.class, "LiveWidgetLiveNode", c, 1914637846, new Object[] {c});
  }

  private Object onNodeClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    LiveWidgetLiveNode _component = (LiveWidgetLiveNode) dispatcher;
    LiveWidgetLiveNodeSpec.INSTANCE.onNodeClicked(c, _component.article, c.getParentTreeProp(ArticleClickListener2.class));
    return null;
  }

  public static EventHandler<VisibleEvent> onVisible(ComponentContext c) {
    return Component.newEventHandler(LiveWidgetLiveNode.class, "LiveWidgetLiveNode", c, 1890761539, new Object[] {c});
  }

  private Object onVisible(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, VisibleEvent _event) {
    LiveWidgetLiveNode _component = (LiveWidgetLiveNode) dispatcher;
    LiveWidgetLiveNodeSpec.INSTANCE.onVisible(c, _component.article, c.getParentTreeProp(ItemVisibleListener.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 1914637846:
        return onNodeClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case 1890761539:
        return onVisible(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (VisibleEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<LiveWidgetLiveNode.Builder> {
    LiveWidgetLiveNode mLiveWidgetLiveNode;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"article", "colorTheme"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, LiveWidgetLiveNode component) {
      super(context, defStyleAttr, defStyleRes, component);
      mLiveWidgetLiveNode = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "article", required = true)
    @RequiredProp("article")
    public LiveWidgetLiveNode.Builder article(ArticleUIModel2 article) {
      this.mLiveWidgetLiveNode.article = article;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "colorTheme", required = true)
    @RequiredProp("colorTheme")
    public LiveWidgetLiveNode.Builder colorTheme(ButtonPalette colorTheme) {
      this.mLiveWidgetLiveNode.colorTheme = colorTheme;
      mRequired.set(1);
      return this;
    }

    @Override
    public LiveWidgetLiveNode.Builder getThis() {
      return this;
    }

    @Override
    public LiveWidgetLiveNode build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mLiveWidgetLiveNode;
    }

    @Override
    protected void setComponent(Component component) {
      this.mLiveWidgetLiveNode = (LiveWidgetLiveNode) component;
    }
  }
}
