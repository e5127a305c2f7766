package app.theme2

/**
 * Height, minimum and spacing as ints; ExtendedDimensions builds on this.
 */
interface Dimensions {
  val height: Int

  val minimum: Int

  val spacing: Int
}
