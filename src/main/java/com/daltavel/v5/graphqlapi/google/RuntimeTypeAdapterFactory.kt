/*
 * Lets Gson read and write a base type whose JSON objects name their subtype by a label in one
 * field. registerSubtype fills two maps: one from labels to classes, and one from classes to the
 * label that is written out. create builds one adapter for exactly the base type, which holds a
 * delegate adapter for each label. read picks the delegate by the object's label, and write picks
 * the label by the value's class and puts it in front of the delegate's fields. Subtypes must be
 * registered before Gson asks for the adapter, since create copies the label map at that moment.
 */
package com.daltavel.v5.graphqlapi.google

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads and writes a polymorphic base type: the JSON object names its subtype by a label in
 * [typeFieldName], and each registered subtype answers to one or more labels.
 */
class RuntimeTypeAdapterFactory<T> private constructor(
    private val baseType: Class<T>,
    private val typeFieldName: String
) : TypeAdapterFactory {
    /**
     * Many labels may point to one subtype; a label registered twice keeps the later subtype.
     */
    private val labelToSubtype = LinkedHashMap<String, Class<*>>()
    /**
     * One label per class: the first label of its first registration. Registering Foo with
     * ["a","b"] and then with ["c"] still writes "a".
     */
    private val subtypeToLabel = LinkedHashMap<Class<*>, String>()

    /** Registers [type] under each of [labels]; the first one is written out. */
    fun registerSubtype(type: Class<out T>, labels: List<String>): RuntimeTypeAdapterFactory<T> {
        labels.forEach { labelToSubtype[it] = type }
        labels.firstOrNull()?.let { subtypeToLabel.putIfAbsent(type, it) }
        return this
    }

    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Only the exact base class is handled; a subtype or any other type returns null, so Gson
        // asks its next factory.
        if (type.rawType != baseType) return null
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        // getDelegateAdapter skips this factory, so each subtype gets Gson's ordinary adapter
        // instead of coming back here.
        val delegates = labelToSubtype.mapValues { gson.getDelegateAdapter(this, TypeToken.get(it.value)) }
        return object : TypeAdapter<R>() {
            override fun read(reader: JsonReader): R {
                val element = elementAdapter.read(reader)
                // A JSON value that isn't an object fails in asJsonObject before any label is
                // read.
                val label = element.asJsonObject.get(typeFieldName)?.asString
                    ?: throw JsonParseException("cannot read $baseType: it has no field named $typeFieldName")
                val delegate = delegates[label] ?: throw JsonParseException("cannot read $baseType subtype named $label")
                @Suppress("UNCHECKED_CAST")
                return delegate.fromJsonTree(element) as R
            }

            override fun write(out: JsonWriter, value: R) {
                // The lookup uses the exact runtime class, so an instance of an unregistered
                // subclass of a registered subtype fails here.
                val label = subtypeToLabel[(value as Any).javaClass]
                    ?: throw JsonParseException("cannot write ${value.javaClass.name}: it is not registered")
                @Suppress("UNCHECKED_CAST")
                val fields = (delegates.getValue(label) as TypeAdapter<Any>).toJsonTree(value).asJsonObject
                val result = JsonObject()
                // The label goes first, then the subtype's own fields in the delegate's order.
                result.addProperty(typeFieldName, label)
                fields.entrySet().forEach { result.add(it.key, it.value) }
                elementAdapter.write(out, result)
            }
        }.nullSafe()
    }

    companion object {
        @JvmStatic
        fun <T> of(baseType: Class<T>, typeFieldName: String): RuntimeTypeAdapterFactory<T> =
            RuntimeTypeAdapterFactory(baseType, typeFieldName)
    }
}
