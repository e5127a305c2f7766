/*
 * Lays out a block of text that shows only a set number of lines, with a tappable "show more" row
 * below it that expands and collapses the text with animation. The component starts collapsed. A
 * click on the row sends the negated flag through the generated component's transition update. The
 * update handler stores the new flag and returns height and rotation animations. Those animations
 * bind to the same transition keys that the layout assigns to the root, the text and the arrow.
 */
package com.daltavel.scmpapp.view.lithography.component;

import android.text.Layout;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EmptyComponent;
import com.facebook.litho.Row;
import com.facebook.litho.StateValue;
import com.facebook.litho.Transition;
import com.facebook.litho.Wrapper;
import com.facebook.litho.animation.AnimatedProperties;
import com.facebook.litho.annotations.LayoutSpec;
import com.facebook.litho.annotations.OnCreateInitialState;
import com.facebook.litho.annotations.OnCreateLayoutWithSizeSpec;
import com.facebook.litho.annotations.OnEvent;
import com.facebook.litho.annotations.OnUpdateStateWithTransition;
import com.facebook.litho.annotations.Param;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.PropDefault;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.State;
import com.facebook.litho.widget.Text;
import com.facebook.litho.widget.VerticalGravity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.daltavel.scmpapp.R;
import com.daltavel.scmpapp.view.lithography.widget.TextViewComponentSpec;
import app.ui.TypefaceKt;

@LayoutSpec
public class CollapsableTextNodeSpec {

  /**
   * Where the toggle row sits relative to the text.
   */
  public enum ShowMorePosition {NEXT_TO_CONTENT, BELOW_CONTENT}

  /**
   * Used when the builder never calls showMorePosition.
   */
  @PropDefault
  static final ShowMorePosition showMorePosition = ShowMorePosition.BELOW_CONTENT;

  @OnCreateInitialState
  static void onCreateInitialState(ComponentContext c, StateValue<Boolean> isCollapsed) {
    // Starting collapsed means the first layout clips the text to lineForCollapse lines.
    isCollapsed.set(true);
  }

  @OnEvent(ClickEvent.class)
  static void showMoreClick(ComponentContext c, @State Boolean isCollapsed) {
    // Sends the opposite of the current flag, so each tap flips collapsed and expanded; the
    // generated updater drops the update when the context has no component scope.
    CollapsableTextNode.updateAnimStateWithTransition(c, !isCollapsed);
  }

  @OnUpdateStateWithTransition
  static Transition updateAnimState(StateValue<Boolean> isCollapsed, @Param boolean collapsed) {
    // The flag is stored before the transitions are built, so the next layout already uses the new
    // line limit and the animations run from the old layout to the new one.
    isCollapsed.set(collapsed);
    // All four animations run together with the same timing; each key must match a transitionKey
    // set in onCreateLayout, or that animation has no node to act on.
    return Transition.parallel(
            Transition.allLayout(),
            Transition.create(TRANS_ANIM_KEY_ROOT).animate(AnimatedProperties.HEIGHT).animator(Transition.timing(TRANSITION_DURATION)),
            Transition.create(TRANS_ANIM_KEY_COLLAPSE_CONTENT).animate(AnimatedProperties.HEIGHT).animator(Transition.timing(TRANSITION_DURATION)),
            Transition.create(TRANS_ANIM_KEY_ROTATION).animate(AnimatedProperties.ROTATION).animator(Transition.timing(TRANSITION_DURATION))
    );
  }

  @OnCreateLayoutWithSizeSpec
  static Component onCreateLayout(
          ComponentContext c,
          int widthSpec,
          int heightSpec,
          @Prop CharSequence text,
          @Prop int lineForCollapse,
          @Prop(resType = ResType.COLOR) int textColor,
          @Prop(resType = ResType.DIMEN_SIZE) int textSize,
          @Prop int fontRes,
          @Prop(optional = true) ShowMorePosition showMorePosition,
          @State Boolean isCollapsed
  ) {
    Column.Builder root = Column.create(c).transitionKey(TRANS_ANIM_KEY_ROOT);

    Component arrowText = null;
    // Measures the full text with no line cap at the given width, so the line count does not
    // depend on the collapse state. For example, with lineForCollapse 3, a 5-line text gets the
    // toggle row and a 3-line text does not.
    Layout layout = TextViewComponentSpec.getTextLayout(c, widthSpec, text, fontRes, textSize, 1f, Integer.MAX_VALUE, -1);
    if (layout.getLineCount() <= lineForCollapse) {
      // An empty wrapper stands in for the toggle, so text that already fits shows no "show more"
      // row.
      arrowText = Wrapper.create(c).delegate(new EmptyComponent()).build();
    } else {
      // The label and the arrow both follow isCollapsed: the arrow is turned 180 degrees while
      // collapsed and 0 while expanded, and the rotation key animates the turn.
      arrowText = Row
              .create(c)
              .alignItems(YogaAlign.CENTER)
              .marginRes(YogaEdge.TOP, R.dimen.show_more_margin_top)
              .child(Text.create(c)
                      .textRes(isCollapsed ? R.string.show_more : R.string.show_less)
                      .textSizeRes(R.dimen.show_more)
                      .textColorRes(R.color.dodger_blue_2)
              )
              .child(Text.create(c)
                      .transitionKey(TRANS_ANIM_KEY_ROTATION)
                      .marginRes(YogaEdge.LEFT, R.dimen.show_more_arrow_margin)
                      .verticalGravity(VerticalGravity.CENTER)
                      .textAlignment(Layout.Alignment.ALIGN_CENTER)
                      .textRes(R.string.icon_arrow_up)
                      .textSizeRes(R.dimen.media_article_arrow_size)
                      .typeface(TypefaceKt.loadComponentTypeface(c, R.font.scmp_next))
                      .textColorRes(R.color.dodger_blue_2)
                      .rotation(isCollapsed ? 180f : 0f)
              )
              .clickHandler(CollapsableTextNode.showMoreClick(c))
              .build();
    }

    Text.Builder textB = Text.create(c)
            .text(text)
            .transitionKey(TRANS_ANIM_KEY_COLLAPSE_CONTENT)
            .isSingleLine(false)
            .textSizePx(textSize)
            .textColor(textColor)
            .typeface(TypefaceKt.loadComponentTypeface(c, fontRes))
            .letterSpacing(0);

    // Collapsed clips the text to lineForCollapse lines; expanded lifts the limit entirely.
    root.child(textB.maxLines(isCollapsed ? lineForCollapse : Integer.MAX_VALUE));
    root.child(arrowText);

    switch (showMorePosition) {
      case NEXT_TO_CONTENT:
        break;
    }

    return root.build();
  }

  /**
   * Duration in milliseconds shared by every animator in updateAnimState.
   */
  private static final int TRANSITION_DURATION = 300;
  /**
   * These keys link layout nodes to the transitions, so renaming one here changes both sides
   * together.
   */
  private static final String TRANS_ANIM_KEY_ROOT = "trans_anim_key_root";
  private static final String TRANS_ANIM_KEY_COLLAPSE_CONTENT = "trans_anim_key_collapse_content";
  private static final String TRANS_ANIM_KEY_ROTATION = "trans_anim_key_rotation";

}
