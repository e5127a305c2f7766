package app.theme2

/**
 * Each role is returned as an int; no encoding fixed here.
 */
interface Palette {
  val foreground: Int

  val primary: Int

  val secondary: Int

  val accent: Int

  val background: Int
}
