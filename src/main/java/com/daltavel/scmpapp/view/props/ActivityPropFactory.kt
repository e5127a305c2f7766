/*
 * Builds the parcelable props that carry launch arguments to activities. Each method passes its
 * named arguments straight into one prop constructor with no checks, so a null argument simply
 * becomes a null field. Every argument has a default except in the news agenda builder, which lets
 * callers name only the values they have.
 */
package com.daltavel.scmpapp.view.props

import com.google.firebase.messaging.RemoteMessage
import com.daltavel.scmpapp.common.global.FollowTarget
import app.model2.ArticleType2
import app.navigation.StringHolder
import app.ui.model.ArticleType
import app.ui.model.WidgetType2
import java.util.HashMap

/**
 * Stateless singleton, so its methods can be called from anywhere without setup.
 */
object ActivityPropFactory {
    /**
     * Several arguments are renamed on the way in: articleUuid becomes articleUuId, nodeIndex
     * becomes validNodeIndex, widgetType becomes fromWidgetGroup, remoteMessage becomes
     * pushRemoteMsg, followTarget becomes ampAction, isFromPush becomes fromPushNotification and
     * deepLink becomes fullDeepLink. For example, newArticleActivityProp(articleUuid = "a1",
     * isFromPush = true) gives a prop with articleUuId "a1", fromPushNotification true,
     * articleType ARTICLE and the other passed fields null.
     */
    fun newArticleActivityProp(articleContentType: ArticleType? = null,
                               articleId: String? = null,
                               articleUuid: String? = null,
                               sectionId: String? = null,
                               articleType: ArticleType2 = ArticleType2.ARTICLE,
                               urlAlias: String? = null,
                               sectionName: String? = null,
                               sectionAlias: String? = null,
                               parentAlias: String? = null,
                               pageType: String? = "article",
                               extras: HashMap<*,*>? = null,
                               tags: List<*>? = null,
                               nodeIndex: Int? = null,
                               widgetType: WidgetType2? = null,
                               source: String? = null,
                               referrer: String? = null,
                               remoteMessage: RemoteMessage? = null,
                               followTarget: FollowTarget? = null,
                               showComments: Boolean = false,
                               showAds: Boolean = false,
                               isFromPush: Boolean = false,
                               trackingId: String? = null,
                               trackingSource: String? = null,
                               isEmbedded: Boolean = false,
                               isOffline: Boolean = false,
                               deepLink: String? = null): ArticleActivityProp {
        // Each argument that the prop holds is passed on under the prop's name; the prop has no
        // field for articleId, tags, extras, sectionAlias, parentAlias, pageType, source, sectionId,
        // referrer, showComments, showAds, trackingId, trackingSource, isEmbedded or isOffline.
        return ArticleActivityProp(
                urlAlias = urlAlias,
                articleContentType = articleContentType,
                articleType = articleType,
                articleUuId = articleUuid,
                sectionName = sectionName,
                validNodeIndex = nodeIndex,
                fromWidgetGroup = widgetType,
                pushRemoteMsg = remoteMessage,
                ampAction = followTarget,
                fromPushNotification = isFromPush,
                fullDeepLink = deepLink)
    }

    /**
     * All four fields default to null, so a call with no arguments yields a prop whose fields are
     * all null.
     */
    fun newAuthorActivityProp(authorId: String? = null,
                              authorUuid: String? = null,
                              authorName: String? = null,
                              urlAlias: String? = null): AuthorActivityProp {
        return AuthorActivityProp(
                urlAlias = urlAlias,
                authorId = authorId,
                authorUuid = authorUuid,
                authorName = authorName)
    }

    /**
     * Both arguments must be given even though either may be null. urlAlias is not passed, so it
     * keeps the prop's null default.
     */
    fun newNewsAgendaDetailsActivityProp(validNodeIndex: Int?, newsAgendaInfos: List<StringHolder>?): NewsAgendaDetailsActivityProp {
        return NewsAgendaDetailsActivityProp(
                validNodeIndex = validNodeIndex,
                newsAgendaInfos = newsAgendaInfos)
    }
}
