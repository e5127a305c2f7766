package app.converters

import app.article.model.ArticleElement
import app.model2.AppSettings
import app.model2.SentimentAnalysis
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import d2.c_2
import d2.d_2

class ListConverter(private val gson: Gson) : c_2<List<*>> {
    /**
     * Decoding never throws. Gson failures and unrecognised shapes give an empty list.
     */
    override fun b(value: d_2): List<*> {
        if (value is d_2.c_2) {
            val map = value.a
            val type = object : TypeToken<List<ArticleElement>>() {}.type
            // Goes through JSON again so Gson can map the untyped structure onto ArticleElement
            // objects.
            val articleElements = try { gson.fromJson<List<ArticleElement>?>(gson.toJson(map), type) } catch (e: Exception) { null }
            if (articleElements != null) return articleElements
        } else if (value is d_2.d_3) {
            val map = value.a
            when {
                // A marker key selects the target type. "sentiment_max" is checked first, so a map
                // with both keys decodes as SentimentAnalysis.
                map.containsKey("sentiment_max") -> {
                    val type = object : TypeToken<SentimentAnalysis>() {}.type
                    val sentimentAnalysis = try {gson.fromJson<SentimentAnalysis?>(gson.toJson(map), type)} catch (e: Exception) { null }
                    // The single object is wrapped in a one-element list to fit List<*>.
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


    fun toValue(value: List<*>): d_2 {
        return d_2.b.a(value)
    }

    override fun a(value: List<*>): d_2 = toValue(value)
}
