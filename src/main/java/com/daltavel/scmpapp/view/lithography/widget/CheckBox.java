package com.daltavel.scmpapp.view.lithography.widget;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.InterStagePropsContainer;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;

@Generated
public final class CheckBox extends SpecGeneratedComponent {
  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=13)
  String label = CheckBoxSpec.label;

  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=3)
  int fontSize = CheckBoxSpec.fontSize;

  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=3)
  boolean isSingleLine = CheckBoxSpec.isSingleLine;

  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=3)
  boolean isRight;

  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=3)
  boolean isChecked;

  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=3)
  int textColorRes = CheckBoxSpec.textColorRes;

  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=3)
  int colorRes = CheckBoxSpec.colorRes;

  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=3)
  int selectedColorRes = CheckBoxSpec.selectedColorRes;

  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=3)
  int customBackgroundRes;

  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=13)
  CompoundButton.OnCheckedChangeListener checkedChangeListener;

  @Prop(resType=ResType.NONE, optional=true)
  @com.facebook.litho.annotations.Comparable(type=13)
  View.OnClickListener onClickListener;

  private CheckBox() {
    super("CheckBox");
  }

  public static CheckBox.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static CheckBox.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    CheckBox component = new CheckBox();
    return new CheckBox.Builder(context, defStyleAttr, defStyleRes, component);
  }

  public boolean isEquivalentProps(Component other, boolean shallowEquals) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    CheckBox checkBox = (CheckBox) other;
    if (label != null ? !label.equals(checkBox.label) : checkBox.label != null) {
      return false;
    }
    if (fontSize != checkBox.fontSize) {
      return false;
    }
    if (isSingleLine != checkBox.isSingleLine) {
      return false;
    }
    if (isRight != checkBox.isRight) {
      return false;
    }
    if (isChecked != checkBox.isChecked) {
      return false;
    }
    if (textColorRes != checkBox.textColorRes) {
      return false;
    }
    if (colorRes != checkBox.colorRes) {
      return false;
    }
    if (selectedColorRes != checkBox.selectedColorRes) {
      return false;
    }
    if (customBackgroundRes != checkBox.customBackgroundRes) {
      return false;
    }
    if (checkedChangeListener != null ? !checkedChangeListener.equals(checkBox.checkedChangeListener) : checkBox.checkedChangeListener != null) {
      return false;
    }
    if (onClickListener != null ? !onClickListener.equals(checkBox.onClickListener) : checkBox.onClickListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public boolean canPreallocate() {
    return false;
  }

  @Override
  public MountType getMountType() {
    return Component.MountType.VIEW;
  }

  @Override
  protected Object onCreateMountContent(final Context c) {
    return CheckBoxSpec.onCreateMountContent(c);
  }

  @Override
  protected void onMount(ComponentContext context, Object mountedContent,
      InterStagePropsContainer _interStagePropsContainer) {
    CheckBoxSpec.onMount(context, (AppCompatCheckBox) mountedContent, label, fontSize, isSingleLine, isRight, isChecked, textColorRes, colorRes, selectedColorRes, customBackgroundRes, checkedChangeListener, onClickListener);
  }

  @Override
  protected void onUnmount(ComponentContext context, Object mountedContent,
      InterStagePropsContainer _interStagePropsContainer) {
    CheckBoxSpec.onUnmount(context, (AppCompatCheckBox) mountedContent);
  }

  @Override
  public int poolSize() {
    return 3;
  }

  @Generated
  public static final class Builder extends Component.Builder<CheckBox.Builder> {
    CheckBox mCheckBox;

    ComponentContext mContext;

    @Override
    public CheckBox.Builder getThis() {
      return this;
    }

    @PropSetter(value = "label", required = false)
    public CheckBox.Builder label(String label) {
      this.mCheckBox.label = label;
      return getThis();
    }

    @PropSetter(value = "fontSize", required = false)
    public CheckBox.Builder fontSize(int fontSize) {
      this.mCheckBox.fontSize = fontSize;
      return getThis();
    }

    @PropSetter(value = "isSingleLine", required = false)
    public CheckBox.Builder isSingleLine(boolean isSingleLine) {
      this.mCheckBox.isSingleLine = isSingleLine;
      return getThis();
    }

    @PropSetter(value = "isRight", required = false)
    public CheckBox.Builder isRight(boolean isRight) {
      this.mCheckBox.isRight = isRight;
      return getThis();
    }

    @PropSetter(value = "isChecked", required = false)
    public CheckBox.Builder isChecked(boolean isChecked) {
      this.mCheckBox.isChecked = isChecked;
      return getThis();
    }

    @PropSetter(value = "textColorRes", required = false)
    public CheckBox.Builder textColorRes(int textColorRes) {
      this.mCheckBox.textColorRes = textColorRes;
      return getThis();
    }

    @PropSetter(value = "colorRes", required = false)
    public CheckBox.Builder colorRes(int colorRes) {
      this.mCheckBox.colorRes = colorRes;
      return getThis();
    }

    @PropSetter(value = "selectedColorRes", required = false)
    public CheckBox.Builder selectedColorRes(int selectedColorRes) {
      this.mCheckBox.selectedColorRes = selectedColorRes;
      return getThis();
    }

    @PropSetter(value = "customBackgroundRes", required = false)
    public CheckBox.Builder customBackgroundRes(int customBackgroundRes) {
      this.mCheckBox.customBackgroundRes = customBackgroundRes;
      return getThis();
    }

    @PropSetter(value = "checkedChangeListener", required = false)
    public CheckBox.Builder checkedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
      this.mCheckBox.checkedChangeListener = checkedChangeListener;
      return getThis();
    }

    @PropSetter(value = "onClickListener", required = false)
    public CheckBox.Builder onClickListener(View.OnClickListener onClickListener) {
      this.mCheckBox.onClickListener = onClickListener;
      return getThis();
    }

    @Override
    public CheckBox build() {
      return mCheckBox;
    }

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, CheckBox checkBox) {
      super(context, defStyleAttr, defStyleRes, checkBox);
      mCheckBox = checkBox;
      mContext = context;
    }

    @Override
    protected void setComponent(Component component) {
      mCheckBox = (CheckBox) component;
    }
  }
}
