/*
 * Maps a JSON object with the same six keys as UserDto to a User and back, through a shared
 * nullable String adapter and a Date adapter from the given Moshi. Reading clears one mask bit for
 * each key seen. If the low six bits all end up cleared, User's ordinary constructor is used; if
 * any key is missing, the values and mask go to User's default-argument constructor, which is
 * found by reflection once and kept in constructorRef. Writing emits all six keys in options
 * order.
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
 * [JsonAdapter] for [User].
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {

    /**
     * A name's position in this list equals selectName's result, the branch it takes in fromJson
     * and the mask bit cleared there.
     */
    private val options = JsonReader.Options.of(
        "uid",
        "email",
        "first_name",
        "last_name",
        "personal_name",
        "create_date"
    )

    /**
     * Used alike for uid, email, first_name, last_name and personal_name.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "uid")

    private val nullableDateAdapter = moshi.adapter<Date?>(Date::class.java, emptySet(), "createDate")

    /**
     * Filled the first time the reflective path runs; volatile so a constructor stored by one
     * thread is visible to the rest.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun toString(): String = "GeneratedJsonAdapter(User)"

    override fun fromJson(reader: JsonReader): User {
        // Example: an object with only create_date clears bit 5, leaving 0xffffffdf, whose set
        // bits 0 to 4 mark the absent keys.
        var mask: Int = -1

        var uid: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var personalName: String? = null
        var createDate: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys return -1 and are skipped with their values. A repeated key
            // overwrites the earlier value, and reading JSON null still clears the bit.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    personalName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    createDate = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Equals -1 with bits 0 to 5 cleared, so this branch runs only when all six keys were
        // read.
        if (mask == 0xffffffc0.toInt()) {
            return User(
                uid = uid,
                email = email,
                firstName = firstName,
                lastName = lastName,
                personalName = personalName,
                createDate = createDate,
            )
        } else {
            // For each set bit, the Kotlin default-argument constructor ignores the passed null
            // and uses User's default for that parameter; the trailing null fills the marker slot.
            val localConstructor = this.constructorRef
                ?: User::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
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
                uid,
                email,
                firstName,
                lastName,
                personalName,
                createDate,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        // Null input throws instead of writing JSON null; wrapping the adapter with nullSafe()
        // allows it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes every key even when its value is null, leaving null output to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("personal_name")
        nullableStringAdapter.toJson(writer, value.personalName)
        writer.name("create_date")
        nullableDateAdapter.toJson(writer, value.createDate)
        writer.endObject()
    }
}
