package com.daltavel.scmpapp.view.lithography.component;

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

import java.util.BitSet;

import app.article.listener.GdprListener;

@Generated
public final class GDPRPage extends SpecGeneratedComponent {
  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  String buttonTitle;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  String gdprContent;

  @Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  GdprListener listener;

  private GDPRPage() {
    super("GDPRPage");
  }

  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    GDPRPage component = new GDPRPage();
    return new Builder(context, defStyleAttr, defStyleRes, component);
  }

  public static EventHandler<ClickEvent> onAcceptClicked(ComponentContext context) {
    return Component.newEventHandler(GDPRPage.class, "GDPRPage", context, 139337312, new Object[] {context});
  }

  private void onAcceptClicked(HasEventDispatcher _hasDispatcher,
      ComponentContext _context) {
    GDPRPageSpec.onAcceptClicked(_context,((GDPRPage) _hasDispatcher).listener);
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case 139337312: {
                onAcceptClicked(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
        return null;
      }

      case -1048037474: {
                dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
        return null;
      }
    }
    return null;
  }

  @Override
  protected Component onCreateLayout(ComponentContext context) {
    return GDPRPageSpec.onCreateLayout(context,gdprContent,buttonTitle);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    private static final int REQUIRED_PROPS_COUNT = 3;

    private static final String[] REQUIRED_PROPS_NAMES = {
      "buttonTitle",
      "gdprContent",
      "listener"
    };

    private final BitSet mRequired;

    GDPRPage mGDPRPage;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, GDPRPage component) {
      super(context, defStyleAttr, defStyleRes, component);
      mGDPRPage = component;
      mContext = context;
      mRequired = new BitSet(REQUIRED_PROPS_COUNT);
    }

    @Override
    protected void setComponent(Component component) {
      mGDPRPage = (GDPRPage) component;
    }

    @RequiredProp("buttonTitle")
    @PropSetter(value = "buttonTitle", required = true)
    public Builder buttonTitle(String buttonTitle) {
      this.mGDPRPage.buttonTitle = buttonTitle;
      mRequired.set(0);
      return this;
    }

    @RequiredProp("gdprContent")
    @PropSetter(value = "gdprContent", required = true)
    public Builder gdprContent(String gdprContent) {
      this.mGDPRPage.gdprContent = gdprContent;
      mRequired.set(1);
      return this;
    }

    @RequiredProp("listener")
    @PropSetter(value = "listener", required = true)
    public Builder listener(GdprListener listener) {
      this.mGDPRPage.listener = listener;
      mRequired.set(2);
      return this;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public GDPRPage build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mGDPRPage;
    }
  }
}
