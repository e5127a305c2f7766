/*
 * Activity prop whose only field is the url alias declared by ActivityProp, parcelled by
 * PaperParcel-generated code.
 */
package com.daltavel.scmpapp.view.props

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class GamesActivityProp(
        override val urlAlias: String? = null
): ActivityProp() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GamesActivityProp> = PaperParcelGamesActivityProp.CREATOR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelGamesActivityProp.writeToParcel(this, dest, flags)
    }
}
