/*
 * Carries one analytics record whose fields Gson writes and reads under the snake_case keys named
 * in each SerializedName. Every field has a default: device_category is "Mobile App" and the rest
 * are empty strings.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every field is private, outside code sets values only through the constructor or copy,
 * and sees them only through Gson, toString or equality.
 */
data class NewsLetterSourceMetrics(

    @SerializedName(value = "device_category")
    @Expose
    private var device_category: String = "Mobile App",

    //• event_category
    //• section
    //• content_type
    //• source
    //• medium
    //• campaign
    //• content
    //• url
    //• client_id


    @SerializedName(value = "event_category")
    @Expose
    private var event_category: String = "",

    @SerializedName(value = "section")
    @Expose
    private var section: String = "",

    @SerializedName(value = "content_type")
    @Expose
    private var content_type: String = "",

    @SerializedName(value = "source")
    @Expose
    private var source: String = "",

    @SerializedName(value = "medium")
    @Expose
    private var medium: String = "",

    @SerializedName(value = "campaign")
    @Expose
    private var campaign: String = "",

    @SerializedName(value = "content")
    @Expose
    private var content: String = "",

    @SerializedName(value = "url")
    @Expose
    private var url: String = "",

    @SerializedName(value = "client_id")
    @Expose
    private var client_id: String = "",
)
