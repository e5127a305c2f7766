package app.theme2

/**
 * Nothing here ties length to end minus start, or offset to start.
 */
interface Range {
  val start: Int

  val end: Int

  val length: Int

  val offset: Int
}
