/*
 * Converts between a JSON object and a Term, reading and writing seven keys through one shared
 * String adapter plus Resource and Date adapters taken from the given Moshi. fromJson matches each
 * key against options, stores its value in a local and clears that key's bit in an Int mask. When
 * the object ends, a mask with all seven low bits cleared goes to Term's normal constructor, and
 * any other mask goes to the default-argument constructor, which is cached in constructorRef.
 * toJson writes the same keys in the same order.
 */
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Date
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * [JsonAdapter] for [Term].
 */
class TermJsonAdapter(moshi: Moshi) : JsonAdapter<Term>() {

    /**
     * Each name's index here is the value selectName returns and the branch fromJson takes, so a
     * key's position fixes both its branch and its mask bit; reordering one means changing the
     * others.
     */
    private val options = JsonReader.Options.of(
        "term_id",
        "aid",
        "resource",
        "type",
        "name",
        "description",
        "create_date"
    )

    /**
     * One nullable String adapter serves all five string keys; the last argument only names the
     * property it is requested for.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "termId")

    private val nullableResourceAdapter =
        moshi.adapter<Resource?>(Resource::class.java, emptySet(), "resource")

    private val nullableDateAdapter = moshi.adapter<Date?>(Date::class.java, emptySet(), "createDate")

    /**
     * Holds the default-argument constructor, found by reflection the first time it is needed. It
     * is volatile so a value stored by one thread is seen by others; two threads may both look it
     * up, and each gets a constructor that behaves the same.
     */
    @Volatile
    private var constructorRef: Constructor<Term>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Term)"

    override fun fromJson(reader: JsonReader): Term {
        // Starts with all bits set, and branch n clears bit n, so a bit still set at the end marks
        // a key that never appeared. Example: reading only term_id and name gives -1 and
        // 0xfffffffe and 0xffffffef = 0xffffffee.
        var mask: Int = -1

        var termId: String? = null
        var aid: String? = null
        var resource: Resource? = null
        var type: String? = null
        var name: String? = null
        var description: String? = null
        var createDate: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, since clearing an already cleared bit changes
            // nothing. An explicit JSON null stores null and still clears the bit, so the field
            // gets null rather than its default.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra fields do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    termId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    aid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    resource = nullableResourceAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    createDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with bits 0 through 6 cleared, which happens only when all seven keys
        // were read; then every argument is known and the plain constructor is used.
        if (mask == 0xffffff80.toInt()) {
            return Term(
                termId = termId,
                aid = aid,
                resource = resource,
                type = type,
                name = name,
                description = description,
                createDate = createDate,
            )
        } else {
            // Otherwise the Kotlin default-argument constructor is used. It takes the seven
            // values, then the mask, in which a set bit makes Term use that parameter's default
            // instead of the passed null, then a marker passed as null.
            val localConstructor = this.constructorRef
                ?: Term::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Resource::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Date::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                    .also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                termId,
                aid,
                resource,
                type,
                name,
                description,
                createDate,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Term?) {
        if (value == null) {
            // Null values are refused rather than written; a caller that needs null wraps this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written whether its value is null or not; whether a null field appears in
        // the output is left to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("term_id")
        nullableStringAdapter.toJson(writer, value.termId)
        writer.name("aid")
        nullableStringAdapter.toJson(writer, value.aid)
        writer.name("resource")
        nullableResourceAdapter.toJson(writer, value.resource)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("create_date")
        nullableDateAdapter.toJson(writer, value.createDate)
        writer.endObject()
    }
}
