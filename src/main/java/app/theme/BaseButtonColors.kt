/*
 * Defines fill and stroke color resource pairs for button styles. Every concrete style extends
 * DefaultButtonColors, which gives a white fill and a transparent stroke, and overrides only the
 * getters it changes, so any property it leaves alone falls back to those defaults. The getters
 * return color resource ids, not resolved colors, so callers must resolve them through resources.
 */
package app.theme

import androidx.annotation.ColorRes
import com.daltavel.scmpapp.R

sealed class BaseButtonColors : ButtonColors {
    /**
     * Base of every style; with no overrides, a button gets a white fill and a transparent stroke,
     * so it shows no visible outline.
     */
    open class DefaultButtonColors : BaseButtonColors() {
        override val fillColor: Int
            @ColorRes get() = R.color.pure_white
        override val strokeColor: Int
            @ColorRes get() = R.color.transparent
    }


    class MidnightButtonColors : DefaultButtonColors() {
        override val fillColor: Int
            @ColorRes get() = R.color.midnight_blue
        override val strokeColor: Int
            @ColorRes get() = R.color.midnight_blue
    }

    /**
     * Its values equal those of MidnightButtonColors, so the two styles differ only by type.
     */
    class MidnightAltButtonColors : DefaultButtonColors() {
        override val fillColor: Int
            @ColorRes get() = R.color.midnight_blue
        override val strokeColor: Int
            @ColorRes get() = R.color.midnight_blue
    }

    class WhiteShadedButtonColors : DefaultButtonColors() {
        override val fillColor: Int
            @ColorRes get() = R.color.solid_black_alpha33
        override val strokeColor: Int
            @ColorRes get() = R.color.pure_white
    }

    class SoftWhiteShadedButtonColors : DefaultButtonColors() {
        override val fillColor: Int
            @ColorRes get() = R.color.solid_black_alpha33
        override val strokeColor: Int
            @ColorRes get() = R.color.white_6ef
    }

    class SoftWhiteButtonColors : DefaultButtonColors() {
        override val fillColor: Int
            @ColorRes get() = R.color.white_6ef
        override val strokeColor: Int
            @ColorRes get() = R.color.white_6ef
    }

    /**
     * Declares no overrides, so it yields exactly the DefaultButtonColors pair.
     */
    class PlainButtonColors : DefaultButtonColors()

    /**
     * Overrides only the fill; the stroke stays transparent from DefaultButtonColors.
     */
    class LightGreyButtonColors : DefaultButtonColors() {
        override val fillColor: Int
            @ColorRes get() = R.color.light_grey
    }

    class WhisperGreyButtonColors : DefaultButtonColors() {
        override val fillColor: Int
            @ColorRes get() = R.color.whisper_grey
    }

    class FaintBlackButtonColors : DefaultButtonColors() {
        override val fillColor: Int
            @ColorRes get() = R.color.solid_black_alpha1A
    }

    /**
     * Inherits every default, so despite its name its fill is white and only its stroke is
     * transparent.
     */
    class TransparentButtonColors : DefaultButtonColors()


    class MidnightWarmOutlineButtonColors : DefaultButtonColors() {
        override val strokeColor: Int
            @ColorRes get() = R.color.midnight_blue
        override val fillColor: Int
            @ColorRes get() = R.color.warm_grey_2_alpha4D
    }

    /**
     * Same pair as MidnightWarmOutlineButtonColors: a midnight blue stroke around a translucent
     * warm grey fill.
     */
    class MidnightWarmButtonColors : DefaultButtonColors() {
        override val strokeColor: Int
            @ColorRes get() = R.color.midnight_blue
        override val fillColor: Int
            @ColorRes get() = R.color.warm_grey_2_alpha4D
    }

    class WarmGreyButtonColors : DefaultButtonColors() {
        override val fillColor: Int
            @ColorRes get() = R.color.warm_grey_2
    }

    class ShadedBlackButtonColors : DefaultButtonColors() {
        override val fillColor: Int
            @ColorRes get() = R.color.solid_black_alpha33
    }

    /**
     * Same pair as SoftWhiteShadedButtonColors.
     */
    class SoftWhiteShadedOutlineButtonColors : DefaultButtonColors() {
        override val fillColor: Int
            @ColorRes get() = R.color.solid_black_alpha33
        override val strokeColor: Int
            @ColorRes get() = R.color.white_6ef
    }

    /**
     * Same values as WhisperGreyButtonColors; despite its name, its stroke stays transparent.
     */
    class WhisperGreyOutlineButtonColors : DefaultButtonColors() {
        override val fillColor: Int
            @ColorRes get() = R.color.whisper_grey
    }

}
