package app.home.model

/**
 * Badge drawn on a menu sidebar item: a number, a dot, or nothing.
 */
sealed class TipType {
    class CountTip(val count: Int) : TipType()
    object DotTip : TipType()
    object NoTip : TipType()
}
