package app.product

import app.model2.TimePeriod

/**
 * A store period such as "P1M" or "P3M": its count and unit. An unreadable period gives count 0 and
 * a null unit.
 */
data class ProductPeriod(val count: Int, val unit: TimePeriod?) {
    companion object {
        private val ISO_PERIOD = Regex("^P(\\d+)([DWMY])$")

        fun fromPeriod(period: String): ProductPeriod {
            val match = ISO_PERIOD.find(period) ?: return ProductPeriod(0, null)
            val (count, unit) = match.destructured
            return ProductPeriod(count.toInt(), TimePeriod.values().firstOrNull { it.value == unit })
        }
    }
}
