package com.daltavel.scmpapp.view.lithography.component;

import app.article.listener.OnNotificationSwitchOnChangedEvent;
import app.metrics.ColorStateProvider;
import app.ui.model.ArticlePushNotificationUIModel;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.TreeProp;
import java.util.BitSet;

@Generated
public final class ArticlePushNotificationSetting extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ArticlePushNotificationUIModel articlePushNotificationUIModel;

  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  ColorStateProvider colorTheme;

  private ArticlePushNotificationSetting() {
    super("ArticlePushNotificationSetting");
  }

  public static ArticlePushNotificationSetting.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static ArticlePushNotificationSetting.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    ArticlePushNotificationSetting instance = new ArticlePushNotificationSetting();
    return new ArticlePushNotificationSetting.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return ArticlePushNotificationSettingSpec.INSTANCE.onCreateLayout(c, articlePushNotificationUIModel, colorTheme);
  }

  public static EventHandler<ClickEvent> onSwitchClicked(ComponentContext c) {
    return Component.newEventHandler(ArticlePushNotificationSetting.class, "ArticlePushNotificationSetting", c, 2142541435, new Object[] {c});
  }

  private Object onSwitchClicked(HasEventDispatcher dispatcher, ComponentContext c, EventHandler handler, ClickEvent _event) {
    ArticlePushNotificationSetting _component = (ArticlePushNotificationSetting) dispatcher;
    ArticlePushNotificationSettingSpec.INSTANCE.onSwitchClicked(c, _component.articlePushNotificationUIModel, c.getParentTreeProp(OnNotificationSwitchOnChangedEvent.class));
    return null;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 2142541435:
        return onSwitchClicked(eventHandler.mHasEventDispatcher, (ComponentContext) eventHandler.params[0], eventHandler, (ClickEvent) eventState);
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<ArticlePushNotificationSetting.Builder> {
    ArticlePushNotificationSetting mArticlePushNotificationSetting;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"articlePushNotificationUIModel", "colorTheme"};

    private final int REQUIRED_PROPS_COUNT = 2;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, ArticlePushNotificationSetting component) {
      super(context, defStyleAttr, defStyleRes, component);
      mArticlePushNotificationSetting = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "articlePushNotificationUIModel", required = true)
    @RequiredProp("articlePushNotificationUIModel")
    public ArticlePushNotificationSetting.Builder articlePushNotificationUIModel(ArticlePushNotificationUIModel articlePushNotificationUIModel) {
      this.mArticlePushNotificationSetting.articlePushNotificationUIModel = articlePushNotificationUIModel;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "colorTheme", required = true)
    @RequiredProp("colorTheme")
    public ArticlePushNotificationSetting.Builder colorTheme(ColorStateProvider colorTheme) {
      this.mArticlePushNotificationSetting.colorTheme = colorTheme;
      mRequired.set(1);
      return this;
    }

    @Override
    public ArticlePushNotificationSetting.Builder getThis() {
      return this;
    }

    @Override
    public ArticlePushNotificationSetting build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mArticlePushNotificationSetting;
    }

    @Override
    protected void setComponent(Component component) {
      this.mArticlePushNotificationSetting = (ArticlePushNotificationSetting) component;
    }
  }
}
