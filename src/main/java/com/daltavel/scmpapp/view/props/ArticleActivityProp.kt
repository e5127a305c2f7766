/*
 * Bundles optional navigation arguments into one data class that can be written to and rebuilt
 * from a Parcel. It overrides the inherited urlAlias. The generated PaperParcelArticleActivityProp
 * helper does all parceling: CREATOR rebuilds instances and writeToParcel writes them.
 */
package com.daltavel.scmpapp.view.props

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.messaging.RemoteMessage
import com.daltavel.scmpapp.common.global.FollowTarget
import api.mutation.QueryConfig
import app.model2.ArticleType2
import app.model2.ArticleViewState
import app.ui.model.ArticleType
import app.ui.model.WidgetType2
import paperparcel.PaperParcel

/**
 * Every property has a default, so callers set only what they have. The last three are vars and
 * can still change after construction.
 */
@PaperParcel
data class ArticleActivityProp (
    override val urlAlias: String? = null,
    val articleUuId: String? = null,
    val articleContentType: ArticleType? = null,
    val articleType: ArticleType2 = ArticleType2.ARTICLE,
    val articleInfos: List<ArticleViewState>? = null,
    val mediaQueryConfigs: HashMap<String, QueryConfig>? = null,
    val childArticleId: String? = null,
    val sourceWidgetName: String? = null,
    val parentPageTitle: String? = null,
    val pageLayoutType: String? = null,
    val parentPageLayoutType: String? = null,
    val validNodeIndex: Int? = null,
    val fromWidgetGroup: WidgetType2? = null,
    val liveEntityId: String? = null,
    val fullDeepLink: String? = null,
    val searchKeyword: String? = null,
    val pushRemoteMsg: RemoteMessage? = null,
    val ampAction: FollowTarget? = null,
    val fromPushNotification: Boolean = false,
    val isInternalDeeplink: Boolean = false,
    val isFromInlineArticle: Boolean = false,
    val extraAction: String? = null,
    val notificationArticleUuid: String? = null,
    var isStyleArticle: Boolean = false,
    var isPlusArticle: Boolean = false,
    var sectionName: String? = null
)  : ActivityProp() {


    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs to
         * rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleActivityProp> = PaperParcelArticleActivityProp.CREATOR
    }

    /**
     * Zero flag bits mean no file descriptors are contained.
     */
    override fun describeContents() = 0
    /**
     * Hands writing to the generated helper, so the written layout matches what CREATOR reads
     * back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        PaperParcelArticleActivityProp.writeToParcel(this, dest, flags)

}
