/*
 * Builds the layout and handles the events of a news-alert card whose look is chosen by a style
 * string matched against SubscriptionTier values. The NewsAlertView component calls
 * onCreateInitialState once to seed the button label, then onCreateLayout on each layout pass,
 * which builds the title and hands it to createAlert to pick one of three card layouts. Close and
 * enable clicks are forwarded to an optional ArticleListener. A TextChangeEvent queues an async
 * state update that runs through updateButtonText, so the next layout shows the new label.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateValue;
import com.facebook.litho.annotations.FromEvent;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayout;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateState;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.event.TextChangeEvent;
import com.daltavel.scmpapp.view.lithography.widget.Button;

import app.ui.ResourceUtilsKt;
import app.ui.SpanUtilsKt;
import app.ui.TypefaceKt;

import app.content2.SubscriptionTier;

import listener.ArticleListener;
import app.article.listener.LayoutCallback;

import text.StyledText;

@LayoutSpec
public class NewsAlertViewSpec {

  /**
   * Runs once per component instance, before the first layout; later label changes come only from
   * updateButtonText.
   */
  @OnCreateInitialState
  static void onCreateInitialState(
      ComponentContext c,
      StateValue<String> buttonText,
      @Prop String style) {
    // PLUS style gets the keep_me_posted string and any other style gets the enable string; style
    // is dereferenced here, so it must be non-null.
    buttonText.set(c.getString(style.equals(SubscriptionTier.PLUS.getValue()) ? R.string.keep_me_posted : R.string.alerts_news_button_title_enable));
  }

  /**
   * Rebuilt on every layout pass, so buttonText here is whatever the latest applied state update
   * left.
   */
  @OnCreateLayout
  static Component onCreateLayout(ComponentContext c,
      @State String buttonText,
      @Prop String style,
      @Prop(optional = true) String htmlBody,
      @Prop(optional = true) LayoutCallback createLayoutCallback
  ) {
    // Only shared settings go here; each branch below adds its own text, and createPlusAlert may
    // later override the top margin, width and line height.
    Text.Builder title = Text.create(c)
        .textColorRes(R.color.navy_blue)
        .marginRes(YogaEdge.HORIZONTAL, R.dimen.news_alert_title_margin_horizontal)
        .marginRes(YogaEdge.TOP, R.dimen.news_alert_title_margin_top);

    // check to see if there's any html content
    if (htmlBody != null && !htmlBody.isEmpty()) {
      // The HTML branch gives colour and pixel size to StyledText rather than to the builder, and
      // it sets no alignment, bottom margin or text size on the title.
      StyledText styledTextBuilder = new StyledText(
          ResourcesCompat.getColor(c.getResources(), R.color.navy_blue, null),
          ResourceUtilsKt.getComponentDimensionPixelSize(c, R.dimen.news_alert_title_size));
      Spanned spanned = styledTextBuilder.toSpanned(htmlBody);

      // For PLUS the spanned text is passed through trimSpanned; every other style uses the
      // converted spans unchanged.
      title.text(
          style.equals(SubscriptionTier.PLUS.getValue()) ? SpanUtilsKt.trimSpanned(spanned)
              : spanned
      );
    } else {
      // Fallback used when htmlBody is null or empty: the title is the plain title string, a
      // space, then an emphasis string in bold.
      SpannableStringBuilder titleText = new SpannableStringBuilder();
      titleText.append(c.getString(R.string.alerts_news_alert_title));
      titleText.append(" ");
      // Taken after the space, so the bold span covers only the emphasis text; with a 10-character
      // title the space ends at 11, and a 5-character emphasis gives a span from 11 to 16.
      int startIndex = titleText.length();
      titleText.append(c.getString(R.string.alerts_news_alert_title_emphasis));
      // EXCLUSIVE_EXCLUSIVE stops the bold from spreading to text inserted at either end of the
      // span.
      titleText.setSpan(new StyleSpan(Typeface.BOLD), startIndex, titleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      title
          .textAlignment(Layout.Alignment.ALIGN_CENTER)
          .marginRes(YogaEdge.BOTTOM, R.dimen.news_alert_text_bottom)
          .textSizeRes(R.dimen.news_alert_title_size)
          .text(titleText);
    }

    // The title builder is still open here, so createAlert's helpers can change it further before
    // the tree is built.
    Column.Builder column = createAlert(c, title, buttonText, style);

    // The callback is optional; it is only told that a layout is being created and gets the
    // context, not the built column.
    if (createLayoutCallback != null) {
      // Invoked before column.build(), so it runs while the tree is still being assembled.
      createLayoutCallback.onCreateLayout(c);
    }

    return column.build();
  }

  /**
   * Bound to the close control in all three layouts through NewsAlertView.onCloseClicked.
   */
  @OnEvent(ClickEvent.class)
  static void onCloseClicked(ComponentContext c, @Prop(optional = true) ArticleListener listener) {
    // With no listener set, a close click does nothing.
    if (listener != null) {
      listener.onClose();
    }
  }

  /**
   * Bound to the action button in all three layouts through NewsAlertView.onEnableClicked.
   */
  @OnEvent(ClickEvent.class)
  static void onEnableClicked(ComponentContext c, @Prop(optional = true) ArticleListener listener) {
    // As with close, the click is dropped when no listener was supplied.
    if (listener != null) {
      listener.onEnable();
    }
  }

  /**
   * Lets outside code change the button label by dispatching a TextChangeEvent carrying the new
   * text.
   */
  @OnEvent(TextChangeEvent.class)
  static void onTextChanged(ComponentContext c, @FromEvent String text) {
    // The async update is skipped when the context has no component scope; otherwise it is queued
    // and applied later through updateButtonText.
    NewsAlertView.updateButtonTextAsync(c, text);
  }

  /**
   * Called from the state container's apply step with the current label; the value set here
   * replaces it and is read by the next onCreateLayout.
   */
  @OnUpdateState
  static void updateButtonText(StateValue<String> buttonText, @Param String newButtonText) {
    // The old label is discarded, with no merging or check; a null text would become the new
    // label.
    buttonText.set(newButtonText);
  }

  /**
   * Picks the card by exact string match on style; any value that is neither YELLOW nor PLUS falls
   * to the default card.
   */
  static Column.Builder createAlert(ComponentContext c, Text.Builder title, String buttonText, String style) {
    if (style.equals(SubscriptionTier.YELLOW.getValue())) {
      return createAlertWithStyle(c, title, buttonText, style);
    } else if (style.equals(SubscriptionTier.PLUS.getValue())) {
      return createPlusAlert(c, title, buttonText);
    } else {
      return createDefaultAlert(c, title, buttonText, style);
    }
  }

  /**
   * Reached from createAlert only for styles other than YELLOW and PLUS, so getBackgroundWithStyle
   * yields white_4 on that path.
   */
  static Column.Builder createDefaultAlert(ComponentContext c, Text.Builder title, String buttonText, String style) {
    // Children are stacked top to bottom: an end-aligned close glyph drawn with the scmp_next
    // font, a Lottie animation, the title, then the marigold action button.
    return Column.create(c)
          .backgroundRes(getBackgroundWithStyle(style))
          .child(
              Text.create(c)
                  .foregroundAttr(android.R.attr.selectableItemBackground)
                  .widthRes(R.dimen.news_alert_close_size)
                  .heightRes(R.dimen.news_alert_close_size)
                  .textRes(R.string.icon_close_menu)
                  .textSizeRes(R.dimen.news_alert_close_icon_text_size)
                  .textAlignment(Layout.Alignment.ALIGN_CENTER)
                  .verticalGravity(VerticalGravity.CENTER)
                  .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                  .alignSelf(YogaAlign.FLEX_END)
                  .textColorRes(R.color.navy_blue)
                  .clickHandler(NewsAlertView.onCloseClicked(c))
          )
          .child(
              LottieView.create(c)
                  .alignSelf(YogaAlign.CENTER)
                  .widthRes(R.dimen.news_alert_logo_size)
                  .heightRes(R.dimen.news_alert_logo_size)
                  .assetFileName("alert_animation.json")
          )
          .child(title)
          .child(
              Text.create(c)
                  .foregroundAttr(android.R.attr.selectableItemBackground)
                  .alignSelf(YogaAlign.CENTER)
                  .backgroundRes(R.color.marigold)
                  .widthRes(R.dimen.news_alert_button_width)
                  .heightRes(R.dimen.news_alert_button_height)
                  .marginRes(YogaEdge.BOTTOM, R.dimen.news_alert_button_margin_bottom)
                  .text(buttonText)
                  .textSizeRes(R.dimen.news_alert_button_text_size)
                  .textAlignment(Layout.Alignment.ALIGN_CENTER)
                  .verticalGravity(VerticalGravity.CENTER)
                  .clickHandler(NewsAlertView.onEnableClicked(c))
          );

  }

  /**
   * YELLOW card: a marigold panel with the close glyph, title and blue action button, plus a round
   * icon badge laid over its top edge.
   */
  static Column.Builder createAlertWithStyle(ComponentContext c, Text.Builder title, String buttonText, String style) {
    // The outer top padding pushes the marigold panel down, leaving room for the absolutely
    // positioned badge added as the last child.
    return Column.create(c)
          .paddingRes(YogaEdge.TOP, R.dimen.new_alert_icon_background_circle_padding_top)
          .backgroundRes(R.color.transparent)
          .child(
              Column.create(c)
                  .backgroundRes(R.color.marigold)
                  .child(
                      Column.create(c)
                          .alignSelf(YogaAlign.CENTER)
                          .widthPercent(100)
                          .heightPercent(100)
                          .backgroundRes(R.drawable.circle_subscription_alert)
                          .positionType(YogaPositionType.ABSOLUTE)
                  )
                  .child(
                      Text.create(c)
                            .foregroundAttr(android.R.attr.selectableItemBackground)
                            .widthRes(R.dimen.news_alert_close_size)
                            .heightRes(R.dimen.news_alert_close_size)
                            .textRes(R.string.icon_close_menu)
                            .textSizeRes(R.dimen.news_alert_close_icon_text_size)
                            .textAlignment(Layout.Alignment.ALIGN_CENTER)
                            .verticalGravity(VerticalGravity.CENTER)
                            .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                            .alignSelf(YogaAlign.FLEX_END)
                            .textColorRes(R.color.pure_white)
                            .clickHandler(NewsAlertView.onCloseClicked(c))
                  )
                  .child(
                      title
                  )
                  .child(
                      Text.create(c)
                          .foregroundAttr(android.R.attr.selectableItemBackground)
                          .alignSelf(YogaAlign.CENTER)
                          .backgroundRes(R.color.dodger_blue)
                          .widthRes(R.dimen.news_alert_button_large_width)
                          .heightRes(R.dimen.news_alert_button_large_height)
                          .marginRes(YogaEdge.BOTTOM, R.dimen.news_alert_button_margin_bottom)
                          .text(buttonText)
                          .textColorRes(R.color.pure_white)
                          .textSizeRes(R.dimen.news_alert_button_text_size)
                          .textAlignment(Layout.Alignment.ALIGN_CENTER)
                          .verticalGravity(VerticalGravity.CENTER)
                          .clickHandler(NewsAlertView.onEnableClicked(c))
                  )
          )
          .child(
                  Column.create(c)
                    .alignSelf(YogaAlign.CENTER)
                    .justifyContent(YogaJustify.CENTER)
                    .widthRes(R.dimen.new_alert_icon_background_circle_size)
                    .heightRes(R.dimen.new_alert_icon_background_circle_size)
                    .backgroundRes(R.drawable.rounded_background_subscription_alert)
                    .child(
                            Image.create(c)
                                    .alignSelf(YogaAlign.CENTER)
                                    .widthRes(R.dimen.new_alert_icon_size)
                                    .heightRes(R.dimen.new_alert_icon_size)
                                    .drawableRes(R.drawable.ic_alerts_revisit_menu)
                    )
                  .positionType(YogaPositionType.ABSOLUTE)
          );
  }

  /**
   * Maps style to the default card's background: a circle drawable for YELLOW, else the white_4
   * colour.
   */
  static int getBackgroundWithStyle(String style) {
    if (style.equals(SubscriptionTier.YELLOW.getValue())) {
      return R.drawable.circle_subscription_alert;
    }
    return R.color.white_4;
  }

  /**
   * Create a notification plus mobile page alert.
   *
   * @param c context
   * @param title notification text
   * @param buttonText notification button text
   * @return column builder
   */
  static Column.Builder createPlusAlert(ComponentContext c, Text.Builder title, String buttonText) {

    // Reset some mobile properties here for plus mobile page alert
    title.marginRes(YogaEdge.TOP, R.dimen.zero_margin);
    // These setters act on the same builder onCreateLayout made, so they override its width and
    // line height for the PLUS card only.
    title.widthRes(R.dimen.plus_alert_content_width);
    title.lineHeightRes(R.dimen.plus_alert_content_line_height);

    // PLUS card: a rounded black box holding an end-aligned close image, two absolutely positioned
    // images (a background graphic and a bell), and a content column whose top margin sets the
    // title and action Button below the bell.
    return Column.create(c)
            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.plus_alert_box_padding)
            .paddingRes(YogaEdge.BOTTOM, R.dimen.plus_alert_box_padding)
            .justifyContent(YogaJustify.CENTER)
            .child(
                    Column.create(c)
                            .widthPercent(100)
                            .minHeightRes(R.dimen.plus_alert_height)
                            .backgroundRes(R.drawable.rounded_bg_plus_black)
                            .alignContent(YogaAlign.CENTER)
                            .alignItems(YogaAlign.CENTER)
                            .child(
                                    Image.create(c)
                                            .drawableRes(R.drawable.ic_close_24_size)
                                            .alignSelf(YogaAlign.FLEX_END)
                                            .marginRes(YogaEdge.TOP, R.dimen.plus_alert_close_btn_margin)
                                            .marginRes(YogaEdge.END, R.dimen.plus_alert_close_btn_margin)
                                            .clickHandler(NewsAlertView.onCloseClicked(c))
                            )
                            .child(
                                    Image.create(c)
                                            .drawableRes(R.drawable.ic_plus_notification_bg)
                                            .positionRes(YogaEdge.TOP, R.dimen.plus_alert_bg_margin_top)
                                            .positionType(YogaPositionType.ABSOLUTE)
                                            .paddingRes(YogaEdge.HORIZONTAL, R.dimen.plus_alert_bg_padding_horizontal)
                            )
                            .child(
                                    Image.create(c)
                                            .drawableRes(R.drawable.ic_bell)
                                            .alignSelf(YogaAlign.CENTER)
                                            .widthRes(R.dimen.plus_alert_ic_bell_size)
                                            .heightRes(R.dimen.plus_alert_ic_bell_size)
                                            .positionType(YogaPositionType.ABSOLUTE)
                                            .positionRes(YogaEdge.TOP, R.dimen.plus_alert_bell_icon_top_position)
                            )
                            .child(
                                    Column.create(c)
                                            .marginRes(YogaEdge.TOP, R.dimen.plus_alert_content_top_margin)
                                            .child(
                                                    title
                                            )
                                            .child(
                                                    Button.create(c)
                                                            .widthRes(R.dimen.plus_alert_content_btn_width)
                                                            .alignSelf(YogaAlign.CENTER)
                                                            .marginRes(YogaEdge.BOTTOM, R.dimen.plus_alert_content_btn_margin_bottom)
                                                            .marginRes(YogaEdge.TOP, R.dimen.plus_alert_content_btn_margin_top)
                                                            .heightRes(R.dimen.plus_alert_content_btn_height)
                                                            .bgRes(R.drawable.rounded_bg_dodger_blue)
                                                            .label(buttonText)
                                                            .textColorRes(R.color.pure_white)
                                                            .fontSize(R.dimen.v6_landing_page_btn_text_size)
                                                            .fontStyleRes(R.font.roboto_regular)
                                                            .clickable(true)
                                                            .clickHandler(NewsAlertView.onEnableClicked(c))
                                            )
                            )
            );

  }
}
