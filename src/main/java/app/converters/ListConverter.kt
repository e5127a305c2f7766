/*
 * Decodes GraphQL JSON custom values into typed models by passing the raw JSON through Gson, and
 * picks the type from the value's shape. An array becomes a list of ArticleElement. An object
 * becomes a one-element list holding a SentimentAnalysis or an AppSettings, chosen by a marker
 * key. Any other value, or a failed parse, decodes to an empty list.
 */
package app.converters

import app.article.model.ArticleElement
import app.model2.AppSettings
import app.model2.SentimentAnalysis
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

class ListConverter(private val gson: Gson) : CustomTypeAdapter<List<*>> {
    override fun decode(value: CustomTypeValue<*>): List<*> {
        if (value is CustomTypeValue.GraphQLJsonList) {
            val map = value.value
            val type = object : TypeToken<List<ArticleElement>>() {}.type
            // The raw value is written back to a JSON string and then read again with the
            // TypeToken, so that Gson binds each entry to the element class.
            val articleElements = try { gson.fromJson<List<ArticleElement>?>(gson.toJson(map), type) } catch (e: Exception) { null }
            if (articleElements != null) return articleElements
        } else if (value is CustomTypeValue.GraphQLJsonObject) {
            val map = value.value
            when {
                // This key is checked first, so an object that holds both marker keys is read as
                // SentimentAnalysis.
                map.containsKey("sentiment_max") -> {
                    val type = object : TypeToken<SentimentAnalysis>() {}.type
                    val sentimentAnalysis = try {gson.fromJson<SentimentAnalysis?>(gson.toJson(map), type)} catch (e: Exception) { null }
                    sentimentAnalysis?.let { return listOf(it) }
                }
                map.containsKey("custom_text") -> {
                    val type = object : TypeToken<AppSettings>() {}.type
                    val customText = try {gson.fromJson<AppSettings?>(gson.toJson(map), type)} catch (e: Exception) { null }
                    customText?.let { return listOf(it) }
                }
            }

        }
        return emptyList<Any>()
    }


    fun toValue(value: List<*>): CustomTypeValue<*> {
        return CustomTypeValue.fromRawValue(value)
    }

    override fun encode(value: List<*>): CustomTypeValue<*> = toValue(value)
}
