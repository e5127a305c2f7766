/*
 * Gson model of one purchasable plan, naming a product and base plan with display text, highlight
 * and introductory-price flags, and the offers attached to it.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * When constructed without those arguments, the boolean flags default to false and offers to an
 * empty list.
 */
data class InAppPurchaseConfig(
    @SerializedName("title")
    @Expose
    var title: String? = null,
    @SerializedName("productId")
    @Expose
    var productId: String? = null,
    @SerializedName("basePlanId")
    @Expose
    var basePlanId: String? = null,
    @SerializedName("isRecommended")
    @Expose
    var isRecommended: Boolean = false,
    @SerializedName("discountTitle")
    @Expose
    var discountTitle: String? = null,
    @SerializedName("discountTitleHighlight")
    @Expose
    var discountTitleHighlight: Boolean = false,
    @SerializedName("showIntroductoryPrice")
    @Expose
    var showIntroductoryPrice: Boolean = false,
    @SerializedName("description")
    @Expose
    var description: String? = null,
    @SerializedName("termId")
    @Expose
    var termId: String? = null,
    @SerializedName("offers")
    @Expose
    var offers: List<InAppPurchaseOffer> = emptyList(),
) {
    companion object { }
}
