package app.theme2

/**
 * Padding is given per side except top; margin is one value.
 * Margin, right and bottom padding are 0, no resource, unless an implementer sets them.
 */
interface Box {
  val width: Int

  val depth: Int

  val margin: Int get() = 0

  val leftPadding: Int

  val rightPadding: Int get() = 0

  val bottomPadding: Int get() = 0
}
