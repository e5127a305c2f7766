package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.SpecGeneratedComponent;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Generated;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropSetter;
import com.facebook.litho.annotations.ResType;

import app.ui.model.ArticleAuthorUIModel;
import app.ui.model.ImageStyle;

@Generated
public final class MultipleAuthorImages extends SpecGeneratedComponent {
  @Comparable(
      type = 13
  )
  @Prop(resType=ResType.NONE, optional=true)
  ImageStyle imageStyle = MultipleAuthorImagesSpec.imageStyle;

  @Comparable(
      type = 13
  )
  @Prop(resType=ResType.NONE, optional=true)
  Integer authorImageSizeResId = MultipleAuthorImagesSpec.authorImageSizeResId;

  @Comparable(
      type = 13
  )
  @Prop(resType=ResType.NONE, optional=true)
  Integer imgOverlap = MultipleAuthorImagesSpec.imgOverlap;

  @Comparable(
      type = 3
  )
  @Prop(resType=ResType.NONE, optional=true)
  boolean isHorizontal = true;

  @Comparable(
      type = 3
  )
  @Prop(resType=ResType.NONE, optional=true)
  boolean showBorder = true;

  @Comparable(
      type = 3
  )
  @Prop(resType=ResType.NONE, optional=true)
  int maxAuthorDisplay = MultipleAuthorImagesSpec.maxAuthorDisplay;

  @Comparable(
      type = 13
  )
  @Prop(resType=ResType.NONE, optional=true)
  ArticleAuthorUIModel authors;

  @Comparable(
      type = 3
  )
  @Prop(resType=ResType.NONE, optional=true)
  boolean isShowOnArticleList = false;

  @Comparable(
      type = 3
  )
  @Prop(resType=ResType.NONE, optional=true)
  boolean isChildArticle = false;

  private MultipleAuthorImages() {
    super("MultipleAuthorImages");
  }

  @Override
  protected Component onCreateLayout(ComponentContext c) {
    return MultipleAuthorImagesSpec.onCreateLayout(c, imageStyle, authors, showBorder, maxAuthorDisplay, isChildArticle, isShowOnArticleList, authorImageSizeResId, isHorizontal, imgOverlap);
  }

  public static Builder create(ComponentContext context) {
    return create(context, 0, 0);
  }

  public static Builder create(ComponentContext context, int defStyle, int resId) {
    MultipleAuthorImages instance = new MultipleAuthorImages();
    Builder builder = new Builder(context, defStyle, resId, instance);
    return builder;
  }

  @Generated
  public static final class Builder extends Component.Builder<Builder>  {
    MultipleAuthorImages mMultipleAuthorImages;

    ComponentContext mContext;

    private Builder(ComponentContext context, int defStyle, int resId,
        MultipleAuthorImages multipleAuthorImages) {
      super(context, defStyle, resId, multipleAuthorImages);
      mMultipleAuthorImages = multipleAuthorImages;
      mContext = context;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public MultipleAuthorImages build() {
      return mMultipleAuthorImages;
    }

    @PropSetter(value = "imageStyle", required = false)
    public Builder imageStyle(ImageStyle imageStyle) {
      mMultipleAuthorImages.imageStyle = imageStyle;
      return this;
    }

    /**
     * Image Size resource ID
     * @param authorImageSizeResId
     */
    @PropSetter(value = "authorImageSizeResId", required = false)
    public Builder authorImageSizeResId(Integer authorImageSizeResId) {
      mMultipleAuthorImages.authorImageSizeResId = authorImageSizeResId;
      return this;
    }

    /**
     * image overlap
     * @param imgOverlap
     */
    @PropSetter(value = "imgOverlap", required = false)
    public Builder imgOverlap(Integer imgOverlap) {
      mMultipleAuthorImages.imgOverlap = imgOverlap;
      return this;
    }

    /**
     * change orientation to horizontal
     * @param isHorizontal
     */
    @PropSetter(value = "isHorizontal", required = false)
    public Builder isHorizontal(boolean isHorizontal) {
      mMultipleAuthorImages.isHorizontal = isHorizontal;
      return this;
    }

    /**
     * Indicator to show border
     * @param showBorder
     */
    @PropSetter(value = "showBorder", required = false)
    public Builder showBorder(boolean showBorder) {
      mMultipleAuthorImages.showBorder = showBorder;
      return this;
    }

    /**
     * limit max author display
     * @param maxAuthorDisplay
     */
    @PropSetter(value = "maxAuthorDisplay", required = false)
    public Builder maxAuthorDisplay(int maxAuthorDisplay) {
      mMultipleAuthorImages.maxAuthorDisplay = maxAuthorDisplay;
      return this;
    }

    /**
     * Authors
     * @param authors
     */
    @PropSetter(value = "authors", required = false)
    public Builder authors(ArticleAuthorUIModel authors) {
      mMultipleAuthorImages.authors = authors;
      return this;
    }

    /**
     * Indicator to show on Article List
     * @param isShowOnArticleList
     */
    @PropSetter(value = "isShowOnArticleList", required = false)
    public Builder isShowOnArticleList(boolean isShowOnArticleList) {
      mMultipleAuthorImages.isShowOnArticleList = isShowOnArticleList;
      return this;
    }

    /**
     * Indicator to show on article child
     * @param isChildArticle
     */
    @PropSetter(value = "isChildArticle", required = false)
    public Builder isChildArticle(boolean isChildArticle) {
      mMultipleAuthorImages.isChildArticle = isChildArticle;
      return this;
    }

    @Override
    protected void setComponent(Component component) {
      mMultipleAuthorImages =(MultipleAuthorImages) component;
    }
  }
}
