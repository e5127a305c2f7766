/*
 * Each palette in the sealed hierarchy supplies one R.color resource id as its border through
 * BorderTheme: transparent, whisper grey or brownish grey. These are resource ids, so they must be
 * resolved through a Context before use as colors.
 */
package ui.theme

import com.daltavel.scmpapp.R

sealed class BorderPalette : BorderTheme {

  open class TransparentBorderPalette : BorderPalette() {
    private val transparent: Int = R.color.transparent
    override val border: Int
      get() = transparent
  }

  open class GreyBorderPalette : BorderPalette() {
    private val whisperGrey: Int = R.color.whisper_grey
    override val border: Int
      get() = whisperGrey
  }

  open class BrownishBorderPalette : BorderPalette() {
    private val brownishGrey: Int = R.color.brownish_grey
    override val border: Int
      get() = brownishGrey
  }
}
