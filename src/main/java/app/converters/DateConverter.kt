/*
 * Maps a GraphQL numeric custom scalar to and from Date, using epoch milliseconds.
 */
package app.converters

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import java.util.Date

class DateConverter : CustomTypeAdapter<Date?> {
    override fun decode(value: CustomTypeValue<*>): Date? {
        val dateLong = (value as? CustomTypeValue.GraphQLNumber)?.value
        // Non-number values and 0 decode to null, which mirrors encode writing 0 for a null Date,
        // so a null date survives a round trip.
        return (dateLong as? Number)?.toLong()?.takeIf { it != 0L }?.let { Date(it) }
    }

    override fun encode(value: Date?): CustomTypeValue<*> = toValue(value)

    fun toValue(date: Date?): CustomTypeValue<*> {
        return CustomTypeValue.fromRawValue(date?.time ?: 0L)
    }

}
