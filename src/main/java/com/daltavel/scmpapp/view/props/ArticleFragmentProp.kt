/*
 * Fragment prop carrying one optional ArticleViewState, written to and read from a Parcel by
 * PaperParcel-generated code.
 */
package com.daltavel.scmpapp.view.props

import android.os.Parcel
import android.os.Parcelable
import app.model2.ArticleViewState
import paperparcel.PaperParcel

@PaperParcel
data class ArticleFragmentProp(
        val articleInfo: ArticleViewState? = null
): FragmentProp() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ArticleFragmentProp> = PaperParcelArticleFragmentProp.CREATOR
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelArticleFragmentProp.writeToParcel(this, dest, flags)
    }
}
