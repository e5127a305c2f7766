/*
 * Converts between a JSON object and a UserDto over six keys, using one nullable String adapter
 * for the five text fields and a Date adapter for create_date, both taken from the given Moshi.
 * fromJson records each key it reads by clearing one bit of an Int mask. When all six were read it
 * calls the UserDto constructor directly; otherwise it calls the default-argument constructor
 * through reflection and caches it in constructorRef. toJson writes the six keys in the order of
 * options.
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
 * [JsonAdapter] for [UserDto].
 */
class UserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserDto>() {

    /**
     * selectName returns an index into this list, and fromJson's branch and mask bit for a key
     * follow that index.
     */
    private val options = JsonReader.Options.of(
        "uid",
        "email",
        "first_name",
        "last_name",
        "personal_name",
        "create_date"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "uid")

    private val nullableDateAdapter = moshi.adapter<Date?>(Date::class.java, emptySet(), "createDate")

    /**
     * Looked up on the first parse that has a missing key and reused after that; volatile so other
     * threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<UserDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserDto)"

    override fun fromJson(reader: JsonReader): UserDto {
        // Branch n clears bit n of this all-ones value. Example: JSON with only uid and email
        // leaves 0xfffffffc, whose set bits 2 through 5 mark the four missing keys.
        var mask: Int = -1

        var uid: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var personalName: String? = null
        var createDate: Date? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped and a repeated key keeps its last value. A JSON null clears
            // the bit like any other value, so null is passed instead of the default.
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
        // 0xffffffc0 has bits 0 through 5 cleared, which is reached only when every key was
        // present, so no defaults are needed.
        if (mask == 0xffffffc0.toInt()) {
            return UserDto(
                uid = uid,
                email = email,
                firstName = firstName,
                lastName = lastName,
                personalName = personalName,
                createDate = createDate,
            )
        } else {
            // The Kotlin default-argument constructor takes the six values, the mask and a null
            // marker. Each set mask bit makes it use that parameter's default, which for UserDto
            // is null in every case.
            val localConstructor = this.constructorRef
                ?: UserDto::class.java.getDeclaredConstructor(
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

    override fun toJson(writer: JsonWriter, value: UserDto?) {
        // Refuses null; wrap the adapter with nullSafe() to write null values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are written, and null fields are handled by the writer's serializeNulls
        // setting.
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
