/*
 * Describes one piece of content for tracking, including its address, referrer, tags, keywords,
 * author and section, and keyed lists of custom variables. Values are gathered on the mutable
 * Builder through chained setters, each of which returns the same Builder. build() then produces a
 * ContentInfo whose collections are copied at that moment.
 */
package app.tracking

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

/**
 * The private constructor means instances come only from Builder.build(), and every collection
 * field holds an unmodifiable copy.
 */
class ContentInfo private constructor(
    val isDebug: Boolean,
    val customVariables: Map<String, List<String>?>,
    val url: String?,
    val referer: String?,
    val tags: List<String>,
    val keywords: List<String>,
    val zone: String?,
    val title: String?,
    val description: String?,
    val contentId: String?,
    val contentType: String?,
    val contentCreated: String?,
    val contentAuthor: String?,
    val contentSection: String?,
    val contentIsNative: Boolean?,
    val customParameters: CustomParameters?
) {
    /**
     * The pattern gives millisecond precision and a numeric zone offset such as +0000.
     */
    companion object {
        private val dateFormat: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
    }

    /**
     * Being a data class, the Builder also gets equality over all its fields. Each setter mutates
     * it in place and returns it for chaining.
     */
    data class Builder(
        private var debug: Boolean = false,
        private var customVariables: MutableMap<String, MutableList<String>?> = mutableMapOf(),
        private var url: String? = null,
        private var referer: String? = null,
        private var tags: MutableList<String> = mutableListOf(),
        private var keywords: MutableList<String> = mutableListOf(),
        private var zone: String? = null,
        private var title: String? = null,
        private var description: String? = null,
        private var contentId: String? = null,
        private var contentType: String? = null,
        private var contentCreated: String? = null,
        private var contentAuthor: String? = null,
        private var contentSection: String? = null,
        private var contentIsNative: Boolean? = null,
        private var customParameters: CustomParameters? = null
    ) {
        /**
         * Collections are exposed as read-only copies. Nothing is checked here, so any field,
         * including url, may still be null.
         */
        fun build() = ContentInfo(
            isDebug = debug,
            customVariables = Collections.unmodifiableMap(customVariables.toMap()),
            url = url,
            referer = referer,
            tags = Collections.unmodifiableList(tags.toList()),
            keywords = Collections.unmodifiableList(keywords.toList()),
            zone = zone,
            title = title,
            description = description,
            contentId = contentId,
            contentType = contentType,
            contentCreated = contentCreated,
            contentAuthor = contentAuthor,
            contentSection = contentSection,
            contentIsNative = contentIsNative,
            customParameters = customParameters
        )

        /**
         * Takes a non-null value, whereas the content setters below accept null to clear their
         * field.
         */
        fun setUrl(url: String) = apply { this.url = url }

        fun setDebug(debug: Boolean) = apply { this.debug = debug }

        fun setContentIsNative(contentIsNative: Boolean?) = apply { this.contentIsNative = contentIsNative }

        fun setContentAuthor(contentAuthor: String?) = apply { this.contentAuthor = contentAuthor }

        fun setContentSection(contentSection: String?) = apply { this.contentSection = contentSection }

        fun setContentCreated(contentCreated: String?) = apply { this.contentCreated = contentCreated }

        // A null value clears the key; otherwise the value is appended to a copy of the key's list
        fun addCustomVariable(key: String, value: String?) = apply {
            // Example: adding ("k", "a") and then ("k", "b") stores [a, b]. A later ("k", null)
            // leaves the key present with a null list rather than removing it.
            customVariables.apply {
                // The list is replaced rather than appended in place, so lists already shared with
                // a built ContentInfo are never changed.
                this[key] = value?.let {
                    (this[key]?.toMutableList() ?: mutableListOf()).apply { add(value) }
                }
            }
        }

        /**
         * Appends to the existing tags, so repeated calls accumulate and duplicates are kept.
         */
        fun addTags(tags: Collection<String>) = apply { this.tags.addAll(tags) }
    }
}
