/*
 * Gson model of one offer inside a purchase plan, with an offer id, an optional integer option,
 * display text and a discount-title highlight flag.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InAppPurchaseOffer(
    @SerializedName("title")
    @Expose
    var title: String? = null,
    @SerializedName("offerId")
    @Expose
    var offerId: String? = null,
    @SerializedName("option")
    @Expose
    var option: Int? = null,
    @SerializedName("discountTitle")
    @Expose
    var discountTitle: String? = null,
    @SerializedName("discountTitleHighlight")
    @Expose
    var discountTitleHighlight: Boolean = false,
    @SerializedName("description")
    @Expose
    var description: String? = null,
)
