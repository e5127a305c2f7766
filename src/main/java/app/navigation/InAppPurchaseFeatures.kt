/*
 * Top-level Gson model combining the plan list with the access groups, where each group lists
 * features by plan.
 */
package app.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InAppPurchaseFeatures(
        @SerializedName("plans")
        @Expose
        val plans: List<FeaturePlans> = emptyList(),

        @SerializedName("access")
        @Expose
        val accessList: List<FeatureAccess> = emptyList()
)
