/*
 * Converts Access objects to and from JSON objects with nine snake_case keys, passing each value
 * to an adapter taken from the supplied Moshi instance. toJson writes the keys in a fixed order.
 * fromJson reads them in any order and records in a bit mask which ones appeared. When all nine
 * appeared it calls the primary constructor directly; otherwise it calls Kotlin's defaulting
 * constructor through reflection, which is looked up once and cached in constructorRef.
 */
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.util.Date
import kotlin.jvm.internal.DefaultConstructorMarker

class AccessJsonAdapter(moshi: Moshi) : JsonAdapter<Access>() {

    /**
     * Position in this list is the index that selectName returns, so entry n must match case n in
     * fromJson and bit n of mask0; reordering it without the cases would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_id",
        "parent_access_id",
        "granted",
        "user",
        "resource",
        "expire_date",
        "start_date",
        "can_revoke_access",
        "term"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessId")

    /**
     * Boxed Boolean type, so a JSON null reads as null; this one adapter serves both granted and
     * can_revoke_access.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "granted")

    private val nullableUserAdapter: JsonAdapter<User?> =
        moshi.adapter(User::class.java, emptySet(), "user")

    private val nullableResourceAdapter: JsonAdapter<Resource?> =
        moshi.adapter(Resource::class.java, emptySet(), "resource")

    /**
     * Shared by expire_date and start_date; the date format is whatever the Date adapter in the
     * Moshi instance uses.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "expireDate")

    private val nullableTermAdapter: JsonAdapter<Term?> =
        moshi.adapter(Term::class.java, emptySet(), "term")

    /**
     * Filled lazily on the first partial object; two threads may both look it up, each storing an
     * equivalent reference, and volatile makes the stored value visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<Access>? = null

    /**
     * Names every key, including those whose value is null; whether null-valued names stay in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Access?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_id")
        nullableStringAdapter.toJson(writer, value.accessId)

        writer.name("parent_access_id")
        nullableStringAdapter.toJson(writer, value.parentAccessId)

        writer.name("granted")
        nullableBooleanAdapter.toJson(writer, value.granted)

        writer.name("user")
        nullableUserAdapter.toJson(writer, value.user)

        writer.name("resource")
        nullableResourceAdapter.toJson(writer, value.resource)

        writer.name("expire_date")
        nullableDateAdapter.toJson(writer, value.expireDate)

        writer.name("start_date")
        nullableDateAdapter.toJson(writer, value.startDate)

        writer.name("can_revoke_access")
        nullableBooleanAdapter.toJson(writer, value.canRevokeAccess)

        writer.name("term")
        nullableTermAdapter.toJson(writer, value.term)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 28 is the exact length: 21 for the prefix, 6 for Access and 1 for the
        // parenthesis.
        return StringBuilder(28)
            .append("GeneratedJsonAdapter(")
            .append("Access")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): Access {
        var accessId: String? = null
        var parentAccessId: String? = null
        var granted: Boolean? = null
        var user: User? = null
        var resource: Resource? = null
        var expireDate: Date? = null
        var startDate: Date? = null
        var canRevokeAccess: Boolean? = null
        var term: Term? = null
        // Cleared bits mark properties read from JSON; set bits use constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null still clears its bit, so the explicit
                // null is kept rather than replaced by the constructor default; a repeated key
                // overwrites the earlier value.
                0 -> {
                    accessId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    parentAccessId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    granted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    user = nullableUserAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    resource = nullableResourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    expireDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    startDate = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    canRevokeAccess = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    term = nullableTermAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -512, with bits 0 to 8 all cleared, meaning every one of the nine keys was
        // present and no default is needed.
        if (mask0 == 0xfffffe00.toInt()) {
            return Access(
                accessId,
                parentAccessId,
                granted,
                user,
                resource,
                expireDate,
                startDate,
                canRevokeAccess,
                term
            )
        }
        // Example: JSON that lacks only term leaves mask0 at 0xffffff00 with bit 8 set, so the
        // defaulting constructor substitutes Access's default for term and uses the read values
        // for the rest.
        val localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            // This is the signature of Kotlin's synthetic defaulting constructor: the nine
            // properties, then the int mask and a DefaultConstructorMarker, which both calls below
            // pass as null.
            val constructorRef = Access::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                User::class.java,
                Resource::class.java,
                Date::class.java,
                Date::class.java,
                Boolean::class.javaObjectType,
                Term::class.java,
                Int::class.java,
                DefaultConstructorMarker::class.java
            )
            this.constructorRef = constructorRef
            return constructorRef.newInstance(
                accessId,
                parentAccessId,
                granted,
                user,
                resource,
                expireDate,
                startDate,
                canRevokeAccess,
                term,
                mask0,
                null
            )
        }

        return localConstructorRef.newInstance(
            accessId,
            parentAccessId,
            granted,
            user,
            resource,
            expireDate,
            startDate,
            canRevokeAccess,
            term,
            mask0,
            null
        )
    }
}
