package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.TreeProps;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.TreeProp;

import app.article.listener.AuthorInfoClickListener;
import app.ui.model.AuthorUIModel;
import app.ui.model.ImageStyle;

@Generated
public final class AuthorImage extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 13)
  AuthorUIModel author;

  @TreeProp
  @com.facebook.litho.annotations.Comparable(type = 13)
  AuthorInfoClickListener authorInfoClickListener;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 13)
  ImageStyle imageStyle = AuthorImageSpec.imageStyle;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 3)
  boolean enableShowBorder = true;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 3)
  int borderColorRes = AuthorImageSpec.borderColorRes;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 3)
  int borderWidthRes = AuthorImageSpec.borderWidthRes;

  private AuthorImage() {
    super("AuthorImage");
  }

  public static AuthorImage.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  private void onAuthorImageClick(HasEventDispatcher dispatcher, ComponentContext context, AuthorUIModel author) {
    AuthorImage image = (AuthorImage) dispatcher;
    AuthorImageSpec.onAuthorImageClick(context, author, context.getParentTreeProp(AuthorInfoClickListener.class));
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler handler, Object o) {
    int id = handler.id;
    if (id != -1048037474) {
      if (id != 1013730519) {
        return null;
      }
      ClickEvent event = (ClickEvent) o;
      onAuthorImageClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]), (AuthorUIModel) handler.params[1]);
      return null;
    }
    Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) o);
    return null;
  }

  public static AuthorImage.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    AuthorImage image = new AuthorImage();
    return new AuthorImage.Builder(context, defStyleAttr, defStyleRes, image);
  }

  public static EventHandler<ClickEvent> onAuthorImageClick(ComponentContext context, AuthorUIModel author) {
    return Component.newEventHandler(AuthorImage.class, "AuthorImage", context, 1013730519, new Object[] {context, author});
  }

  @Override
  protected Component onCreateLayout(ComponentContext context) {
    return AuthorImageSpec.onCreateLayout(context, imageStyle, author, enableShowBorder, borderColorRes,
        borderWidthRes);
  }

  @Override
  protected void populateTreeProps(TreeProps props) {
    if (props == null) {
      return;
    }
    authorInfoClickListener = props.get(AuthorInfoClickListener.class);
  }

  @Generated
  public static final class Builder extends Component.Builder<AuthorImage.Builder> {
    AuthorImage mAuthorImage;
    ComponentContext mContext;

    @Override
    public AuthorImage.Builder getThis() {
      return this;
    }

    private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, AuthorImage mAuthorImage) {
      super(mContext, defStyleAttr, defStyleRes, mAuthorImage);
      this.mAuthorImage = mAuthorImage;
      this.mContext = mContext;
    }

    @Override
    public AuthorImage build() {
      return mAuthorImage;
    }

    @PropSetter(required = false, value = "author")
    public AuthorImage.Builder author(AuthorUIModel author) {
      mAuthorImage.author = author;
      return this;
    }

    @PropSetter(required = false, value = "borderColorRes")
    public AuthorImage.Builder borderColorRes(int borderColorRes) {
      mAuthorImage.borderColorRes = borderColorRes;
      return this;
    }

    @PropSetter(required = false, value = "borderWidthRes")
    public AuthorImage.Builder borderWidthRes(int borderWidthRes) {
      mAuthorImage.borderWidthRes = borderWidthRes;
      return this;
    }

    @PropSetter(required = false, value = "enableShowBorder")
    public AuthorImage.Builder enableShowBorder(boolean enableShowBorder) {
      mAuthorImage.enableShowBorder = enableShowBorder;
      return this;
    }

    @PropSetter(required = false, value = "imageStyle")
    public AuthorImage.Builder imageStyle(ImageStyle imageStyle) {
      mAuthorImage.imageStyle = imageStyle;
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      mAuthorImage = (AuthorImage) component;
    }
  }
}
