/*
 * Holds one optional custom text setting, mapped to JSON key custom_text by Gson.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppSettings(@SerializedName("custom_text") @Expose var customText: String? = null) {
    override fun toString(): String = "Settings(custom_text=$customText)"
}
