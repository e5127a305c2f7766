package app.theme2

/**
 * Adds line metrics to the height, minimum and spacing getters.
 * Minimum and line height are 0, no resource, unless an implementer sets them.
 */
interface ExtendedDimensions : Dimensions {
  override val minimum: Int get() = 0

  val lineHeight: Int get() = 0

  val baseline: Int

  val ascent: Int

  val descent: Int

  val leading: Int

  val leading2: Int
}
