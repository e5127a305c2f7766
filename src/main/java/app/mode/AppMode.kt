package app.mode

/**
 * Settings of the app's touch animations.
 */
object AppMode {
    /**
     * Speed under which a touch spring counts as at rest, as small as its displacement threshold.
     */
    fun restSpeedThreshold(): Double = 0.01
}
