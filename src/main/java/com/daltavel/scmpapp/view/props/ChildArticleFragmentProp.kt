/*
 * Fragment prop holding only an optional ArticleType, parcelled through PaperParcel-generated
 * code.
 */
package com.daltavel.scmpapp.view.props

import android.os.Parcel
import android.os.Parcelable
import app.ui.model.ArticleType
import paperparcel.PaperParcel

@PaperParcel
data class ChildArticleFragmentProp(
        val articleContentType: ArticleType? = null
): FragmentProp() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChildArticleFragmentProp> = PaperParcelChildArticleFragmentProp.CREATOR
    }

    override fun describeContents() = 0

    /**
     * Field writing is delegated to the generated class, so constructor properties are parcelled
     * without any code here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelChildArticleFragmentProp.writeToParcel(this, dest, flags)
    }
}
