/*
 * Gson-mapped layout: nullable layout entries, type and top banner advert, plus a querys list;
 * every entry is a LayoutConfigDetail.
 */
package app.model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LayoutConfig(
    @SerializedName("layout") @Expose var layout: MutableList<LayoutConfigDetail> ?= null ,
    @SerializedName("type") @Expose var type: String ?= null ,
    @SerializedName("top_banner_advert") @Expose var top_banner_advert: LayoutConfigDetail?= null ,
    @SerializedName("querys") @Expose val querys: List<LayoutConfigDetail>
)
