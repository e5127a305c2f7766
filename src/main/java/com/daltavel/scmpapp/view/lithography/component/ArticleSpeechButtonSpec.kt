/*
 * Lays out a Litho row button for article speech, based on the speechButtonState prop: either a
 * static listen icon with a label, or a playing label with animated dots and a close icon. A click
 * passes the current state to a SpeechButtonListener taken from the tree props. While the button
 * is attached, a main-looper Handler kept in state posts a ticker that bumps the dot count every
 * 500 ms, and each bump is a state update that re-runs the layout. Detaching clears the handler's
 * queue, and the ticker holds its context only weakly.
 */
package com.daltavel.scmpapp.view.lithography.component

import app.ui.FontLoader
import listener.SpeechButtonListener
import android.os.Handler
import android.os.Looper
import com.facebook.litho.ClickEvent
import com.facebook.litho.Component
import com.facebook.litho.ComponentContext
import com.facebook.litho.EmptyComponent
import com.facebook.litho.Row
import com.facebook.litho.StateValue
import com.facebook.litho.annotations.LayoutSpec
import com.facebook.litho.annotations.OnAttached
import com.facebook.litho.annotations.OnCreateInitialState
import com.facebook.litho.annotations.OnCreateLayout
import com.facebook.litho.annotations.OnDetached
import com.facebook.litho.annotations.OnEvent
import com.facebook.litho.annotations.OnUpdateState
import com.facebook.litho.annotations.Prop
import com.facebook.litho.annotations.State
import com.facebook.litho.annotations.TreeProp
import com.facebook.litho.widget.Image
import com.facebook.litho.widget.Text
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaEdge
import com.daltavel.scmpapp.R
import speech.SpeechButtonState
import java.lang.ref.WeakReference

@LayoutSpec
object ArticleSpeechButtonSpec {

  @OnAttached
  fun onAttached(c: ComponentContext, @State handler: Handler) {
    // The handler lives in state across attaches, so clearing it first keeps a re-attach from
    // leaving two tickers running.
    handler.removeCallbacksAndMessages(null)
    // The ticker runs once right away and then reschedules itself; it ticks whatever the button
    // state is, though the dots only show when PLAYING.
    handler.post(PlayingDotsTicker(WeakReference(c), handler))
  }

  @OnCreateInitialState
  fun onCreateInitialState(
    c: ComponentContext,
    playingDotCount: StateValue<Int>,
    handler: StateValue<Handler>,
  ) {
    playingDotCount.set(0)
    // Bound to the main looper, so ticks and the state updates they trigger run on the main
    // thread.
    handler.set(Handler(Looper.getMainLooper()))
  }

  @OnCreateLayout
  fun onCreateLayout(
    c: ComponentContext,
    @Prop speechButtonState: SpeechButtonState,
    @State playingDotCount: Int,
  ): Component {
    val builder: Row.Builder = Row.create(c)
      .clickHandler(ArticleSpeechButton.onSpeechClicked(c))
      .alignItems(YogaAlign.CENTER)
      .minHeightRes(R.dimen.tts_speech_button_min_height)
      .backgroundRes(R.drawable.rounded_bg_very_light_pink_50)
      .paddingRes(YogaEdge.VERTICAL, R.dimen.tts_speech_button_padding_vertical)
      .paddingRes(YogaEdge.START, R.dimen.tts_speech_button_text_margin_start)
      .paddingRes(YogaEdge.END, R.dimen.tts_speech_button_padding_end)

    // Any other state leaves the row with no children, only the padded, clickable background.
    when (speechButtonState) {
      SpeechButtonState.STATIC -> buildStaticState(builder, c)
      SpeechButtonState.PLAYING -> buildPlayingState(builder, c, playingDotCount)
      else -> {}
    }

    return builder.build()
  }

  @OnDetached
  fun onDetached(@State handler: Handler) {
    handler.removeCallbacksAndMessages(null)
  }

  @OnEvent(ClickEvent::class)
  fun onSpeechClicked(
    c: ComponentContext,
    @Prop speechButtonState: SpeechButtonState,
    @TreeProp listener: SpeechButtonListener?,
  ) {
    // With no listener in the tree, a click does nothing.
    listener?.onSpeechButtonClicked(speechButtonState)
  }

  @OnUpdateState
  fun updatePlayingDots(playingDotCount: StateValue<Int>) {
    val currentCount = playingDotCount.get() ?: 0
    // The count cycles 0, 1, 2, 3, 0: from 3, (3 + 1) % 4 = 0, so the label shows zero to three
    // dots.
    val newCount = (currentCount + 1) % 4
    playingDotCount.set(newCount)
  }

  private fun buildPlayingState(builder: Row.Builder, context: ComponentContext, dotCount: Int) {
    val dotDotDot = ".".repeat(dotCount)
    val playingText = context.getString(R.string.tts_listen_button_playing_text)
    // The minimum width keeps the label from shrinking below that size as the dot suffix grows and
    // resets.
    builder.child(buildText(context, "$playingText$dotDotDot", hasMinWidth = true))

    // The same dimension is used for width and height, so the close icon is square.
    val iconSize = R.dimen.tts_speech_button_playing_icon_size
    builder.child(
      buildIcon(
        context = context,
        width = iconSize,
        height = iconSize,
        drawableRes = R.drawable.ic_close_btn_gray,
        hasMargin = true,
      ),
    )
  }

  private fun buildStaticState(builder: Row.Builder, context: ComponentContext) {
    // Here the icon is a glyph from an icon font, not a drawable.
    builder.child(
      buildIcon(
        context = context,
        width = R.dimen.tts_speech_button_static_icon_width,
        height = R.dimen.tts_speech_button_static_icon_height,
        textRes = R.string.icon_font_listen,
      ),
    )
    builder.child(
      buildText(
        context,
        context.getString(R.string.tts_listen_button_text),
        hasMargin = true,
      ),
    )
  }

  private fun buildIcon(
    context: ComponentContext,
    width: Int,
    height: Int,
    drawableRes: Int? = null,
    hasMargin: Boolean = false,
    textRes: Int? = null,
  ): Component {
    // textRes wins over drawableRes, and with neither set the result is an empty component; in the
    // text branch the width dimension also sets the text size, so the glyph scales with its box.
    return if (textRes != null) {
      Text.create(context)
        .widthRes(width)
        .heightRes(height)
        .typeface(FontLoader.loadTypeface(context, R.font.scmp26))
        .textSizeRes(width)
        .textColorRes(R.color.solid_black)
        .textRes(textRes)
        .also { if (hasMargin) it.marginRes(YogaEdge.START, R.dimen.tts_speech_button_text_margin_start) }
        .build()
    } else if (drawableRes != null) {
      Image.create(context)
        .widthRes(width)
        .heightRes(height)
        .drawableRes(drawableRes)
        .also { if (hasMargin) it.marginRes(YogaEdge.START, R.dimen.tts_speech_button_text_margin_start) }
        .build()
    } else {
      EmptyComponent()
    }
  }

  private fun buildText(
    context: ComponentContext,
    text: String,
    hasMinWidth: Boolean = false,
    hasMargin: Boolean = false,
  ): Component {
    // Margin and minimum width are applied only when their flags are set; without them the text
    // sizes to its content.
    return Text.create(context)
      .text(text)
      .typeface(FontLoader.loadTypeface(context, R.font.roboto_regular))
      .textSizeRes(R.dimen.tts_speech_button_text_size)
      .also { if (hasMargin) it.marginRes(YogaEdge.START, R.dimen.tts_speech_button_text_margin_start) }
      .also { if (hasMinWidth) it.minWidthRes(R.dimen.tts_speech_button_playing_text_min_width) }
      .build()
  }

  // Advances the playing dots every 500 ms for as long as the context is still alive.
  class PlayingDotsTicker(
    private val reference: WeakReference<ComponentContext>,
    private val handler: Handler,
  ) : Runnable {
    override fun run() {
      // Once the context has been collected, the ticker returns without reposting, which ends the
      // loop; otherwise onDetached is what stops it by clearing the handler.
      val c = reference.get() ?: return
      ArticleSpeechButton.updatePlayingDots(c)
      handler.postDelayed(this, 500L)
    }
  }
}
