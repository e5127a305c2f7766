package app.composer

/**
 * Meter common model
 */
data class MeterCommon(
    /**
     * Current meter views
     */
    val views: Int = 0,

    /**
     * Remaining meter
     */
    val viewsLeft: Int = 0,

    /**
     * Max meter views
     */
    val maxViews: Int = 0,

    /**
     * Total meter views
     */
    val totalViews: Int = 0,
)
