/*
 * Builds a clickable article card as a column, with the title text above a full-width image.
 * Padding, title size and font depend on whether the article uses the Harry layout. The click
 * handler set in onCreateLayout routes taps to onNodeClicked, which passes the article to a
 * listener taken from the tree props.
 */
package com.daltavel.scmpapp.view.lithography.component;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.TreeProp;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;

import app.article.listener.ArticleClickListener2;
import app.ui.model.ArticleUIModel2;
import app.ui.ResourceUtilsKt;
import app.ui.TypefaceKt;

@LayoutSpec
public class HarryViewNodeSpec {


  @OnCreateLayout
  static Component onCreateLayout(ComponentContext c,
                                  @Prop ArticleUIModel2 article) {
    // This one flag picks Harry-specific padding, title size and regular font, or home padding,
    // home title size and bold font.
    boolean isHarryLayout = article.isHarryLayout();
    Column.Builder builder = Column.create(c)
            .paddingRes(YogaEdge.ALL, isHarryLayout ? R.dimen.harry_view_margin : R.dimen.home_padding_horizontal)
            .foregroundAttr(android.R.attr.selectableItemBackground)
            .clickHandler(HarryViewNode.onNodeClicked(c));
    CharSequence title = article.getTitle(ResourceUtilsKt.getComponentColor(c, R.color.tealish));
    builder.child(Text.create(c)
            .text(title)
            .textSizeRes(isHarryLayout ? R.dimen.harry_view_title_text_size : R.dimen.harry_view_home_title_text_size)
            .textColorRes(R.color.solid_black)
            .typeface(TypefaceKt.loadComponentTypeface(c, isHarryLayout ? R.font.merriweather_regular : R.font.merriweather_bold)));

    String imageUrl = article.getImageUrl();
    String imageUrlLq = article.getImageUrlLq();
    // Litho's aspect ratio is width over height, so a card 1346 px wide gets an image box about
    // 1000 px high.
    builder.child(Img.create(c)
      .marginRes(YogaEdge.TOP, R.dimen.harry_view_image_margin)
      .url(imageUrl)
      .urlLq(imageUrlLq)
      .widthPercent(100)
      .aspectRatio(1.3459637F)
      .imageRatio(1.3459637F)
    );
    return builder.build();
  }
  
  @OnEvent(ClickEvent.class)
  static void onNodeClicked(ComponentContext c,
                            @Prop ArticleUIModel2 article,
                            @TreeProp ArticleClickListener2 listener) {
    // The listener is a tree prop and may be absent, so the check keeps a click in a tree without
    // one from throwing.
    if (listener != null) listener.onArticleClicked(article);
  }
}
