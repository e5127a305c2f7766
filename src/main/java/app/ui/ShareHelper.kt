package app.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import analytics2.PageTypeMapper.PageType
import app.analytics.Share as ShareEvent
import app.analytics.TrackerManager
import app.remoteconfig.RemoteConfigManager
import mf.AccountManager as SessionManager
import app.util.codec.urlEncode
import com.google.gson.Gson
import com.daltavel.scmpapp.R
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.datamodel.ArticleShareUIModel
import com.daltavel.scmpapp.util.ShareBroadcastReceiver
import com.daltavel.security.crypto.AESEncryption
import logging.Logger

/**
 * Holds the details of the most recent share; each call to share overwrites them, so the getters
 * below report only the last share.
 */
object ShareHelper {

    private val analyticsTracker: TrackerManager by lazy { SCMPApplication.appComponent.trackerManager() }
    private val remoteConfigManager: RemoteConfigManager by lazy { SCMPApplication.appComponent.remoteConfigManager }

    private val sessionManager: SessionManager by lazy { SCMPApplication.appComponent.accountManager }

    var shareEnabled: Boolean = true

    private var currentUrl: String? = null
    private var liveId: String? = null
    private var sourceArticle: PageType? = null
    private var isVideoShare:Boolean = false
    /**
     * Share article/page content via system chooser.
     *
     * @param context   Context
     * @param title     Title of the article/page
     * @param url       URL of the shared content
     * @param lead      Optional lead line, prepended to the URL for author content
     * @param type      ContentType if known (optional)
     * @param pageType  PageType for analytics
     * @param liveId    Optional live script id, passed to analytics
     * @param isVideo   Whether this is a video share
     * @param key       Encryption key for the share data; nothing is appended if null or empty
     */
    fun share(
        context: Context,
        title: CharSequence = "",
        url: CharSequence = "",
        lead: CharSequence? = null,
        type: ContentType? = null,
        pageType: PageType? = null,
        liveId: String? = null,
        isVideo: Boolean = false,
        key: String? = null,
        authorOpid:Boolean= false
    ) {

        // These are stored before the chooser opens so they can still be read through the getters
        // once the user picks an app.
        currentUrl = url.toString()

        this.liveId = liveId

        this.sourceArticle = pageType

        this.isVideoShare = isVideo

        // The tracking data is built into the URL before any text is added around it, so author
        // and non-author shares carry the same link.
        var fStr: String = buildShareUrl(url, key, isVideo)

        val isAuthorContent = type == ContentType.AUTHOR
        if (isAuthorContent) {
            if (!lead.isNullOrBlank()) fStr = "$lead\n\n$fStr"
        } else {
            fStr = buildShareText(title, fStr, isVideo)
        }
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            "${context.getString(R.string.share_sns_title_prefix)} - $title"
        )
        sharingIntent.putExtra(Intent.EXTRA_TEXT, fStr)

        // On API 22 and above, the chooser reports the picked app through ShareBroadcastReceiver.
        // Below that there is no callback, so the share is tracked as soon as the chooser is
        // built.
        val shareChooser = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
            Logger.log("[search]: The current android version allow us to know what app is chosen by the user.")
            val receiver = Intent(context, ShareBroadcastReceiver::class.java)
            receiver.putExtra(Intent.EXTRA_TEXT, fStr)
            // FLAG_CANCEL_CURRENT replaces any earlier pending broadcast with request code 0, so
            // the receiver gets this share's text rather than a stale one.
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, receiver, addMutableFlag(PendingIntent.FLAG_CANCEL_CURRENT)
            )
            Intent.createChooser(sharingIntent, context.getString(R.string.share_sns_icon_label), pendingIntent.intentSender)
        } else {
            val chooser = Intent.createChooser(sharingIntent, context.getString(R.string.share_sns_icon_label))
            analyticsTracker.trackShareEvent(ShareEvent(currentUrl))
            analyticsTracker.trackShareContent(liveId, currentUrl, pageType, isVideo, "share")
            chooser
        }
        // This assignment replaces any flags already on the chooser. NEW_TASK lets it start from a
        // non-Activity context.
        shareChooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(shareChooser)
    }

    /** Build share url (encrypt share user data and setup utm tags). */
    fun buildShareUrl(
        url: CharSequence,
        key: String?,
        isVideo: Boolean = false
    ): String {
        val sb = StringBuilder()
        sb.append(url)
        // Share data is added only when a non-empty key is given and the share is not a video. A
        // missing installation id or picture is sent as the text "null".
        if (!key.isNullOrEmpty() && !isVideo) {
            val gson = Gson()
            val timeInSec  = sb.appSettings.timeMillis().div(1000)
            val userId= remoteConfigManager.installationId ?: "null"

            val userPicture = sessionManager.getUserProfile()?.userPicture ?: "null"
            val jsonData: String = gson.toJson(ArticleShareUIModel(timeInSec, userId, userPicture))
            Logger.log("EncryptShareDataJson : $jsonData")
            sb.append("?share=").apply {
                val encrypted = AESEncryption.encryptAes256(jsonData, key.orEmpty())
                // Line breaks in the encrypted text are removed before URL-encoding. If encryption
                // returns null, StringBuilder appends the text "null".
                append(encrypted?.replace("\n", "")?.urlEncode())
            }
            sb.append("&utm_campaign=social_share")
        }
        return sb.toString().toAbsoluteUrl()
    }

    /** Build share text (title + url + read more if not video). */
    fun buildShareText(title: CharSequence, url: String, isVideo: Boolean): String {
        val readMoreText = if (isVideo) "" else {
            "\n\n${SCMPApplication.instance.getString(R.string.share_video_message_read_more_title)}\n\nhttps://links.example/app"
        }
        return "$title\n\n$url$readMoreText"
    }


    /** Build OPID-based url: “baseUrl?opid=childId”. */
    fun buildOpidUrl(parentUrl: String, childEntityId: String): String =
        "$parentUrl?opid=$childEntityId"

    /** Append `#live-{id}` fragment if provided; returns base if none. */
    fun appendLiveFragment(url: String, liveId: String?): String =
        if (liveId.isNullOrBlank()) url else "$url#live-$liveId"


    private fun addMutableFlag(flags: Int): Int {
        // From API 31 a PendingIntent must declare its mutability. It is mutable so the chooser
        // can add the chosen component to the broadcast.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            flags or PendingIntent.FLAG_MUTABLE
        } else flags
    }

    // Getters for the private backing fields
    fun getCurrentUrl(): String? = currentUrl

    fun getLiveId(): String? = liveId

    fun getSourceArticle(): PageType? = sourceArticle

    fun isVideoShare(): Boolean = isVideoShare

}
