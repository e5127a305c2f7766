package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;

import app.promotion.DialogContent;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Generated
public final class MonthPromotionDialog extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 3)
  int iconRes;

  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 3)
  int titleRes;

  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  @NotNull
  DialogContent contentStr;

  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 3)
  int buttonText;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 13)
  Integer dismissText;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 13)
  String expireText;

  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  @NotNull
  Function0<Unit> actionListener;

  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  @NotNull
  Function0<Unit> dismissListener;

  private MonthPromotionDialog() {
    super("MonthPromotionDialog");
  }

  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  private void onActionClick(HasEventDispatcher _dispatcher,ComponentContext c) {
    MonthPromotionDialogSpec.INSTANCE.onActionClick(c,((MonthPromotionDialog) _dispatcher).actionListener);
  }

  private void onDismissClick(HasEventDispatcher _dispatcher,ComponentContext c) {
    MonthPromotionDialogSpec.INSTANCE.onDismissClick(c,((MonthPromotionDialog) _dispatcher).dismissListener);
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1048037474: {
        dispatchErrorEvent(((ComponentContext) eventHandler.params[0]), (ErrorEvent) eventState);
        return null;
      }
      case -1921141603: {
        ClickEvent _eventState = (ClickEvent) eventState;
        onDismissClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
        return null;
      }
      case 2036748691: {
        ClickEvent _eventState = (ClickEvent) eventState;
        onActionClick(eventHandler.mHasEventDispatcher, ((ComponentContext) eventHandler.params[0]));
        return null;
      }
    }
    return null;
  }

  public static Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    Builder builder = new Builder(context, defStyleAttr, defStyleRes, new MonthPromotionDialog());
    return builder;
  }

  public static EventHandler<ClickEvent> onActionClick(ComponentContext c) {
    return newEventHandler(MonthPromotionDialog.class, "MonthPromotionDialog", c, 2036748691, new Object[] {c});
  }

  public static EventHandler<ClickEvent> onDismissClick(ComponentContext c) {
    return newEventHandler(MonthPromotionDialog.class, "MonthPromotionDialog", c, -1921141603, new Object[] {c});
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return MonthPromotionDialogSpec.INSTANCE.onCreateLayout(c, iconRes, titleRes, contentStr, buttonText, dismissText, expireText);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    private final String[] REQUIRED_PROPS_NAMES = new String[] {
        "actionListener",
        "buttonText",
        "contentStr",
        "dismissListener",
        "iconRes",
        "titleRes"
    };

    private final int REQUIRED_PROPS_COUNT = 6;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    MonthPromotionDialog mMonthPromotionDialog;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, MonthPromotionDialog monthPromotionDialog) {
      super(context, defStyleAttr, defStyleRes, monthPromotionDialog);
      mMonthPromotionDialog = monthPromotionDialog;
      mContext = context;
      mRequired.clear();
    }

    @RequiredProp("actionListener")
    @PropSetter(required = true, value = "actionListener")
    public Builder actionListener(@NotNull Function0<Unit> actionListener) {
      mMonthPromotionDialog.actionListener = actionListener;
      mRequired.set(0);
      return this;
    }

    @RequiredProp("buttonText")
    @PropSetter(required = true, value = "buttonText")
    public Builder buttonText(int buttonText) {
      mMonthPromotionDialog.buttonText = buttonText;
      mRequired.set(1);
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      mMonthPromotionDialog = (MonthPromotionDialog)component;
    }

    @RequiredProp("contentStr")
    @PropSetter(required = true, value = "contentStr")
    public Builder contentStr(@NotNull DialogContent contentStr) {
      mMonthPromotionDialog.contentStr = contentStr;
      mRequired.set(2);
      return this;
    }

    @RequiredProp("dismissListener")
    @PropSetter(required = true, value = "dismissListener")
    public Builder dismissListener(@NotNull Function0<Unit> dismissListener) {
      mMonthPromotionDialog.dismissListener = dismissListener;
      mRequired.set(3);
      return this;
    }

    @RequiredProp("iconRes")
    @PropSetter(required = true, value = "iconRes")
    public Builder iconRes(int iconRes) {
      mMonthPromotionDialog.iconRes = iconRes;
      mRequired.set(4);
      return this;
    }

    @RequiredProp("titleRes")
    @PropSetter(required = true, value = "titleRes")
    public Builder titleRes(int titleRes) {
      mMonthPromotionDialog.titleRes = titleRes;
      mRequired.set(5);
      return this;
    }

    @PropSetter(required = false, value = "dismissText")
    public Builder dismissText(Integer dismissText) {
      mMonthPromotionDialog.dismissText = dismissText;
      return this;
    }

    @PropSetter(required = false, value = "expireText")
    public Builder expireText(String expireText) {
      mMonthPromotionDialog.expireText = expireText;
      return this;
    }

    @Override
    public MonthPromotionDialog build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mMonthPromotionDialog;
    }

    @Override
    public Builder getThis() {
      return this;
    }
  }
}
