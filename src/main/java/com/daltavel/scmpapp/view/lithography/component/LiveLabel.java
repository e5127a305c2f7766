package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;

@Generated
public final class LiveLabel extends SpecGeneratedComponent {
  private LiveLabel() {
    super("LiveLabel");
  }

  @Prop(resType = ResType.NONE, optional = true )
  @Comparable(type = 3)
  int fontSize = LiveLabelSpec.fontSize;

  @Prop(resType = ResType.NONE, optional = true )
  @Comparable(type = 3)
  int fontStyleRes = LiveLabelSpec.fontStyleRes;

  @Prop(resType = ResType.NONE, optional = true )
  @Comparable(type = 3)
  int textColorRes = LiveLabelSpec.textColorRes;

  @Prop(resType = ResType.NONE, optional = true )
  @Comparable(type = 3)
  int bgColorRes = LiveLabelSpec.bgColorRes;

  public static Builder create(ComponentContext c) {
    return create(c, 0, 0);
  }

  public static Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
    LiveLabel component = new LiveLabel();
    Builder builder = new LiveLabel.Builder(c, defStyleAttr, defStyleRes, component);
    return builder;
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return LiveLabelSpec.onCreateLayout(c,fontSize,fontStyleRes,textColorRes,bgColorRes);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    LiveLabel mLiveLabel;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        LiveLabel liveLabel) {
      super(context, defStyleAttr, defStyleRes, liveLabel);
      mLiveLabel = liveLabel;
      mContext = context;
    }

    @Override
    protected void setComponent(Component component) {
      mLiveLabel =(LiveLabel) component;
    }

    @PropSetter(value = "fontSize", required = false)
    public Builder fontSize(int fontSize) {
      this.mLiveLabel.fontSize = fontSize;
      return this;
    }

    @PropSetter(value = "fontStyleRes", required = false)
    public Builder fontStyleRes(int fontStyleRes) {
      this.mLiveLabel.fontStyleRes = fontStyleRes;
      return this;
    }

    @PropSetter(value = "textColorRes", required = false)
    public Builder textColorRes(int textColorRes) {
      this.mLiveLabel.textColorRes = textColorRes;
      return this;
    }

    @PropSetter(value = "bgColorRes", required = false)
    public Builder bgColorRes(int bgColorRes) {
      this.mLiveLabel.bgColorRes = bgColorRes;
      return this;
    }

    @Override
    public LiveLabel build() {
      return mLiveLabel;
    }

    @Override
    public Builder getThis() {
      return this;
    }
  }
}
