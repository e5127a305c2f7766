/*
 * Pairs an event category with a content type, two nullable strings that Gson binds to
 * event_category and content_type; two instances with the same pair are equal and hash alike.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LayoutConfigSource(
        @field:Expose
        @field:SerializedName("event_category")
        var eventCategory: String?=null,

        @field:Expose
        @field:SerializedName("content_type")
        var contentType: String?=null
) {
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LayoutConfigSource) return false

                if (eventCategory != other.eventCategory) return false
                if (contentType != other.contentType) return false

                return true
        }

        /**
         * With both fields null the hash is 0; a null eventCategory contributes 0 before the
         * multiply, so only contentType's hash remains.
         */
        override fun hashCode(): Int {
                var result = eventCategory?.hashCode() ?: 0
                result = 31 * result + (contentType?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                return "LayoutConfigSource(event_category=$eventCategory, content_type=$contentType)"
        }
}
