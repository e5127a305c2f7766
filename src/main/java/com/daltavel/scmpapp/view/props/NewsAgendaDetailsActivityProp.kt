/*
 * Activity prop carrying a node index and a list of StringHolder entries, along with the url alias
 * from ActivityProp. All three fields are nullable, and the prop is parcelled by
 * PaperParcel-generated code.
 */
package com.daltavel.scmpapp.view.props

import android.os.Parcel
import android.os.Parcelable
import app.navigation.StringHolder
import paperparcel.PaperParcel

@PaperParcel
data class NewsAgendaDetailsActivityProp(
        override val urlAlias: String? = null,
        val validNodeIndex: Int? = null,
        val newsAgendaInfos: List<StringHolder>? = null
): ActivityProp() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NewsAgendaDetailsActivityProp> = PaperParcelNewsAgendaDetailsActivityProp.CREATOR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing is delegated to the generated class, and the fields are read back through
        // CREATOR.
        PaperParcelNewsAgendaDetailsActivityProp.writeToParcel(this, dest, flags)
    }
}
