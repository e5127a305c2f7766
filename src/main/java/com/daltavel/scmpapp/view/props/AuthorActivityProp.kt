/*
 * Activity prop identifying an author by id, uuid, name and url alias, all nullable, with
 * parcelling delegated to PaperParcel-generated code.
 */
package com.daltavel.scmpapp.view.props

import android.os.Parcel
import android.os.Parcelable
import paperparcel.PaperParcel

@PaperParcel
data class AuthorActivityProp(
        override val urlAlias: String? = null,
        val authorId: String? = null,
        val authorUuid: String? = null,
        val authorName: String? = null
): ActivityProp() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AuthorActivityProp> = PaperParcelAuthorActivityProp.CREATOR
    }

    /**
     * Zero means the prop holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelAuthorActivityProp.writeToParcel(this, dest, flags)
    }
}
