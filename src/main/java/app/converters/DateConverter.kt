package app.converters

import d2.c_2
import d2.d_2
import java.util.Date

class DateConverter : c_2<Date?> {
    override fun b(value: d_2): Date? {
        val dateLong = (value as? d_2.f_2)?.a
        // Both 0 and non-numeric values decode to null. This matches toValue, which stores a null
        // date as 0L.
        return (dateLong as? Number)?.toLong()?.takeIf { it != 0L }?.let { Date(it) }
    }

    override fun a(value: Date?): d_2 = toValue(value)

    fun toValue(date: Date?): d_2 {
        return d_2.b.a(date ?: 0L)
    }

}
