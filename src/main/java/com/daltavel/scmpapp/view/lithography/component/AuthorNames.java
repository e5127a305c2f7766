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

import java.util.List;

import app.article.listener.AuthorInfoClickListener;
import app.ui.model.AuthorUIModel;
import style.TextStyle;

@Generated
public final class AuthorNames extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 5)
  List<AuthorUIModel> authors;

  @TreeProp
  @com.facebook.litho.annotations.Comparable(type = 13)
  AuthorInfoClickListener authorNameClickListener;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 5)
  List<String> displayAuthorLocations;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 3)
  int locationColorRes = AuthorNamesSpec.locationColorRes;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 13)
  String prefixText = AuthorNamesSpec.prefixText;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 13)
  String suffixText = AuthorNamesSpec.suffixText;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 13)
  TextStyle authorNameTextStyle = AuthorNamesSpec.authorNameTextStyle;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 13)
  TextStyle conjunctionTextStyle;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 13)
  TextStyle prefixTextStyle;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 13)
  TextStyle suffixTextStyle;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 3)
  int maxAuthorDisplay = AuthorNamesSpec.maxAuthorDisplay;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 3)
  boolean isShowArticleSubType = AuthorNamesSpec.isShowArticleSubType;

  @Prop(resType = ResType.NONE, optional = true)
  @com.facebook.litho.annotations.Comparable(type = 3)
  boolean addAuthorUnderLine = AuthorNamesSpec.addAuthorUnderLine;

  private AuthorNames() {
    super("AuthorNames");
  }

  public static AuthorNames.Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  private void onAuthorNameClick(HasEventDispatcher dispatcher, ComponentContext context, AuthorUIModel author) {
    AuthorNames names = (AuthorNames) dispatcher;
    AuthorNamesSpec.onAuthorNameClick(context, author, context.getParentTreeProp(AuthorInfoClickListener.class));
  }

  @Override
  protected Object dispatchOnEventImpl(EventHandler handler, Object o) {
    int id = handler.id;
    if (id != -1048037474) {
      if (id != 1010766995) {
        return null;
      }
      ClickEvent event = (ClickEvent) o;
      onAuthorNameClick(handler.mHasEventDispatcher, ((ComponentContext) handler.params[0]), (AuthorUIModel) handler.params[1]);
      return null;
    }
    Component.dispatchErrorEvent(((ComponentContext) handler.params[0]), (ErrorEvent) o);
    return null;
  }

  public static AuthorNames.Builder create(ComponentContext context, int defStyleAttr, int defStyleRes) {
    AuthorNames names = new AuthorNames();
    return new AuthorNames.Builder(context, defStyleAttr, defStyleRes, names);
  }

  public static EventHandler<ClickEvent> onAuthorNameClick(ComponentContext context, AuthorUIModel author) {
    return Component.newEventHandler(AuthorNames.class, "AuthorNames", context, 1010766995, new Object[] {context, author});
  }

  @Override
  protected Component onCreateLayout(ComponentContext context) {
    return AuthorNamesSpec.onCreateLayout(context, authors, displayAuthorLocations, locationColorRes, prefixText,
        suffixText, authorNameTextStyle, conjunctionTextStyle, prefixTextStyle, suffixTextStyle,
        maxAuthorDisplay, isShowArticleSubType, addAuthorUnderLine);
  }

  @Override
  protected void populateTreeProps(TreeProps props) {
    if (props == null) {
      return;
    }
    authorNameClickListener = props.get(AuthorInfoClickListener.class);
  }

  @Generated
  public static final class Builder extends Component.Builder<AuthorNames.Builder> {
    AuthorNames mAuthorNames;
    ComponentContext mContext;

    @Override
    public AuthorNames.Builder getThis() {
      return this;
    }

    private Builder(ComponentContext mContext, int defStyleAttr, int defStyleRes, AuthorNames mAuthorNames) {
      super(mContext, defStyleAttr, defStyleRes, mAuthorNames);
      this.mAuthorNames = mAuthorNames;
      this.mContext = mContext;
    }

    @Override
    public AuthorNames build() {
      return mAuthorNames;
    }

    @PropSetter(required = false, value = "addAuthorUnderLine")
    public AuthorNames.Builder addAuthorUnderLine(boolean addAuthorUnderLine) {
      mAuthorNames.addAuthorUnderLine = addAuthorUnderLine;
      return this;
    }

    @PropSetter(required = false, value = "authorNameTextStyle")
    public AuthorNames.Builder authorNameTextStyle(TextStyle authorNameTextStyle) {
      mAuthorNames.authorNameTextStyle = authorNameTextStyle;
      return this;
    }

    @PropSetter(required = false, value = "authors")
    public AuthorNames.Builder authors(List<AuthorUIModel> authors) {
      mAuthorNames.authors = authors;
      return this;
    }

    @PropSetter(required = false, value = "conjunctionTextStyle")
    public AuthorNames.Builder conjunctionTextStyle(TextStyle conjunctionTextStyle) {
      mAuthorNames.conjunctionTextStyle = conjunctionTextStyle;
      return this;
    }

    @PropSetter(required = false, value = "displayAuthorLocations")
    public AuthorNames.Builder displayAuthorLocations(List<String> displayAuthorLocations) {
      mAuthorNames.displayAuthorLocations = displayAuthorLocations;
      return this;
    }

    @PropSetter(required = false, value = "isShowArticleSubType")
    public AuthorNames.Builder isShowArticleSubType(boolean isShowArticleSubType) {
      mAuthorNames.isShowArticleSubType = isShowArticleSubType;
      return this;
    }

    @PropSetter(required = false, value = "locationColorRes")
    public AuthorNames.Builder locationColorRes(int locationColorRes) {
      mAuthorNames.locationColorRes = locationColorRes;
      return this;
    }

    @PropSetter(required = false, value = "maxAuthorDisplay")
    public AuthorNames.Builder maxAuthorDisplay(int maxAuthorDisplay) {
      mAuthorNames.maxAuthorDisplay = maxAuthorDisplay;
      return this;
    }

    @PropSetter(required = false, value = "prefixText")
    public AuthorNames.Builder prefixText(String prefixText) {
      mAuthorNames.prefixText = prefixText;
      return this;
    }

    @PropSetter(required = false, value = "prefixTextStyle")
    public AuthorNames.Builder prefixTextStyle(TextStyle prefixTextStyle) {
      mAuthorNames.prefixTextStyle = prefixTextStyle;
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      mAuthorNames = (AuthorNames) component;
    }

    @PropSetter(required = false, value = "suffixText")
    public AuthorNames.Builder suffixText(String suffixText) {
      mAuthorNames.suffixText = suffixText;
      return this;
    }

    @PropSetter(required = false, value = "suffixTextStyle")
    public AuthorNames.Builder suffixTextStyle(TextStyle suffixTextStyle) {
      mAuthorNames.suffixTextStyle = suffixTextStyle;
      return this;
    }
  }
}
