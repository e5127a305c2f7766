package com.daltavel.scmpapp.view.lithography.component;

import app.theme2.Prioritized;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import java.util.BitSet;

@Generated
public final class TimestampComponent extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  String articlePublishedDate;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  String articleUpdatedDate;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  Prioritized colorTheme;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isChildArticle;

  private TimestampComponent() {
    super("TimestampComponent");
  }

  public static TimestampComponent.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static TimestampComponent.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    TimestampComponent instance = new TimestampComponent();
    return new TimestampComponent.Builder(context, defStyleAttr, defStyleRes, instance);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return TimestampComponentSpec.INSTANCE.onCreateLayout(c, articlePublishedDate, articleUpdatedDate, colorTheme, isChildArticle);
  }

  @Generated
  public static final class Builder extends Component.Builder<TimestampComponent.Builder> {
    TimestampComponent mTimestampComponent;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"articlePublishedDate"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes, TimestampComponent component) {
      super(context, defStyleAttr, defStyleRes, component);
      mTimestampComponent = component;
      mContext = context;
      mRequired.clear();
    }

    @PropSetter(value = "articlePublishedDate", required = true)
    @RequiredProp("articlePublishedDate")
    public TimestampComponent.Builder articlePublishedDate(String articlePublishedDate) {
      this.mTimestampComponent.articlePublishedDate = articlePublishedDate;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "articleUpdatedDate", required = false)
    public TimestampComponent.Builder articleUpdatedDate(String articleUpdatedDate) {
      this.mTimestampComponent.articleUpdatedDate = articleUpdatedDate;
      return this;
    }

    @PropSetter(value = "colorTheme", required = false)
    public TimestampComponent.Builder colorTheme(Prioritized colorTheme) {
      this.mTimestampComponent.colorTheme = colorTheme;
      return this;
    }

    @PropSetter(value = "isChildArticle", required = false)
    public TimestampComponent.Builder isChildArticle(boolean isChildArticle) {
      this.mTimestampComponent.isChildArticle = isChildArticle;
      return this;
    }

    @Override
    public TimestampComponent.Builder getThis() {
      return this;
    }

    @Override
    public TimestampComponent build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mTimestampComponent;
    }

    @Override
    protected void setComponent(Component component) {
      this.mTimestampComponent = (TimestampComponent) component;
    }
  }
}
