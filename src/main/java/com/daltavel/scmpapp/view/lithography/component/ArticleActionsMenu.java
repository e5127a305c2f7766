package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.RequiredProp;
import com.facebook.litho.annotations.ResType;
import com.daltavel.scmpapp.datamodel.ArticleActionItem;

import java.util.ArrayList;
import java.util.BitSet;

import app.theme2.Insets;
import app.ui.model.ArticleActionUIModel;

@Generated
public final class ArticleActionsMenu extends SpecGeneratedComponent {
  @Prop(resType = ResType.NONE, optional = false)
  @Comparable(type = 13)
  Insets actionMenuColorProp;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  CharSequence timestamp;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 13)
  ArticleActionUIModel actionUIModel;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 5)
  ArrayList<ArticleActionItem> actionItems;

  @Prop(resType = ResType.NONE, optional = true)
  @Comparable(type = 3)
  boolean isShowHotIcon = ArticleActionsMenuSpec.isShowHotIcon;

  private ArticleActionsMenu() {
    super("ArticleActionsMenu");
  }

  public static Builder create(ComponentContext c) {
    return create(c, 0, 0);
  }

  public static Builder create(ComponentContext c, int defStyleAttr, int defStyleRes) {
    ArticleActionsMenu component = new ArticleActionsMenu();
    return new Builder(c, defStyleAttr, defStyleRes, component);
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return ArticleActionsMenuSpec.onCreateLayout(c, actionMenuColorProp, timestamp, actionUIModel,
        actionItems, isShowHotIcon);
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder> {
    ArticleActionsMenu mArticleActionsMenu;

    ComponentContext mContext;

    private final String[] REQUIRED_PROPS_NAMES = new String[] {"actionMenuColorProp"};

    private final int REQUIRED_PROPS_COUNT = 1;

    private final BitSet mRequired = new BitSet(REQUIRED_PROPS_COUNT);

    private Builder(ComponentContext context, int defStyleAttr, int defStyleRes,
        ArticleActionsMenu articleActionsMenu) {
      super(context, defStyleAttr, defStyleRes, articleActionsMenu);
      mArticleActionsMenu = articleActionsMenu;
      mContext = context;
      mRequired.clear();
    }

    @Override
    protected void setComponent(Component component) {
      mArticleActionsMenu = (ArticleActionsMenu) component;
    }

    @PropSetter(value = "actionMenuColorProp", required = true)
    @RequiredProp("actionMenuColorProp")
    public Builder actionMenuColorProp(Insets actionMenuColorProp) {
      this.mArticleActionsMenu.actionMenuColorProp = actionMenuColorProp;
      mRequired.set(0);
      return this;
    }

    @PropSetter(value = "timestamp", required = false)
    public Builder timestamp(CharSequence timestamp) {
      this.mArticleActionsMenu.timestamp = timestamp;
      return this;
    }

    @PropSetter(value = "actionUIModel", required = false)
    public Builder actionUIModel(ArticleActionUIModel actionUIModel) {
      this.mArticleActionsMenu.actionUIModel = actionUIModel;
      return this;
    }

    @PropSetter(value = "actionItems", required = false)
    public Builder actionItems(ArrayList<ArticleActionItem> actionItems) {
      this.mArticleActionsMenu.actionItems = actionItems;
      return this;
    }

    @PropSetter(value = "isShowHotIcon", required = false)
    public Builder isShowHotIcon(boolean isShowHotIcon) {
      this.mArticleActionsMenu.isShowHotIcon = isShowHotIcon;
      return this;
    }

    @Override
    public ArticleActionsMenu build() {
      checkArgs(REQUIRED_PROPS_COUNT, mRequired, REQUIRED_PROPS_NAMES);
      return mArticleActionsMenu;
    }

    @Override
    public Builder getThis() {
      return this;
    }
  }
}
