package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;
import app.dialogue.DialogueView;
import app.mode.DisplayMode;
import com.facebook.litho.Component;
import com.facebook.litho.Component.MountType;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.InterStagePropsContainer;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;

@Generated
public final class DialogueComponent extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  DisplayMode startDirection = DialogueComponentSpec.startDirection;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int backgroundColorRes = DialogueComponentSpec.backgroundColorRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int strokeWidthRes = DialogueComponentSpec.strokeWidthRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int bottomOffsetRes = DialogueComponentSpec.bottomOffsetRes;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  int triangleViewWidth = DialogueComponentSpec.triangleViewWidth;

  private DialogueComponent() {
    super("DialogueComponent");
  }

  public static DialogueComponent.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static DialogueComponent.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    DialogueComponent instance = new DialogueComponent();
    return new DialogueComponent.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Object onCreateMountContent(Context context) {
    return DialogueComponentSpec.onCreateMountContent(context);
  }

  @Override
  protected void onMount(ComponentContext c, Object content, InterStagePropsContainer interStagePropsContainer) {
    DialogueComponentSpec.onMount(c, (DialogueView) content, startDirection, backgroundColorRes, strokeWidthRes, bottomOffsetRes, triangleViewWidth);
  }

  @Override
  public MountType getMountType() {
    return MountType.VIEW;
  }

  @Override
  protected int poolSize() {
    return 10;
  }

  @Override
  protected boolean canPreallocate() {
    return true;
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1048037474:
        Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        return null;
    }
  }

  @Generated
  public static final class Builder extends Component.Builder<DialogueComponent.Builder> {
    DialogueComponent mDialogueComponent;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, DialogueComponent component) {
      super(context, defStyleAttr, defStyleRes, component);
      mDialogueComponent = component;
      mContext = context;
    }

    @PropSetter(value = "backgroundColorRes", required = false)
    public DialogueComponent.Builder backgroundColorRes(int backgroundColorRes) {
      this.mDialogueComponent.backgroundColorRes = backgroundColorRes;
      return this;
    }

    @PropSetter(value = "bottomOffsetRes", required = false)
    public DialogueComponent.Builder bottomOffsetRes(int bottomOffsetRes) {
      this.mDialogueComponent.bottomOffsetRes = bottomOffsetRes;
      return this;
    }

    @PropSetter(value = "startDirection", required = false)
    public DialogueComponent.Builder startDirection(DisplayMode startDirection) {
      this.mDialogueComponent.startDirection = startDirection;
      return this;
    }

    @PropSetter(value = "strokeWidthRes", required = false)
    public DialogueComponent.Builder strokeWidthRes(int strokeWidthRes) {
      this.mDialogueComponent.strokeWidthRes = strokeWidthRes;
      return this;
    }

    @PropSetter(value = "triangleViewWidth", required = false)
    public DialogueComponent.Builder triangleViewWidth(int triangleViewWidth) {
      this.mDialogueComponent.triangleViewWidth = triangleViewWidth;
      return this;
    }

    @Override
    public DialogueComponent.Builder getThis() {
      return this;
    }

    @Override
    public DialogueComponent build() {
      return mDialogueComponent;
    }

    @Override
    protected void setComponent(Component component) {
      this.mDialogueComponent = (DialogueComponent) component;
    }
  }
}
