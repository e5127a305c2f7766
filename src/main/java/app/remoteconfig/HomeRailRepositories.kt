package app.remoteconfig

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsSource
import app.deeplink.createArticleIntent
import app.model2.EditionSettingConfig
import app.ui.model.ArticleType
import app.ui.applicationContext
import com.daltavel.scmpapp.common.application.SCMPApplication
import com.daltavel.scmpapp.common.global.NavigationSource
import com.daltavel.scmpapp.view.props.ArticleActivityProp
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The app-wide actions of the home lists: refreshing every list at once and opening an article.
 */
class AppRepository {
    private val refreshRelay: PublishRelay<Unit> = PublishRelay.create()
    private var refreshCallback: (() -> Unit)? = null

    /** Emits once for each [refresh]. */
    fun observeRefresh(): Observable<Unit> = refreshRelay

    fun setRefreshCallback(callback: () -> Unit) {
        refreshCallback = callback
    }

    /** Tells the lists and the registered callback to load again. */
    fun refresh() {
        refreshRelay.accept(Unit)
        refreshCallback?.invoke()
    }

    /** Opens the article [entityUuid] on the article screen, with the list it came from. */
    fun openArticle(
        entityId: String?,
        entityUuid: String,
        contentType: String?,
        origin: AnalyticsSource.Origin,
        parentTitle: String?,
        section: List<String>? = null,
        source: NavigationSource? = null,
        videoUuid: String? = null,
    ) {
        val context = applicationContext()
        val prop = ArticleActivityProp(
            articleUuId = entityUuid,
            articleContentType = contentType?.let { ArticleType.valueOf(it) },
            sourceWidgetName = source?.name ?: origin.name,
            parentPageTitle = parentTitle ?: section?.firstOrNull(),
            liveEntityId = entityId,
            childArticleId = videoUuid,
        )
        context.startActivity(context.createArticleIntent(prop).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The edition the reader reads. */
class EditionRepository {
    fun getCurrentEdition(): MutableLiveData<EditionSettingConfig?> =
        SCMPApplication.appComponent.editionConfigManager().getEditionLiveData()
}

/** The reader, as adverts target them. */
class UserRepository {
    private val accountManager by lazy { SCMPApplication.appComponent.getAccountManager() }

    fun getUserId(): String? = accountManager.getUserProfile()?.userId

    /** "registered" for a signed-in reader, else "anonymous". */
    fun getUserType(): String = if (accountManager.isLoggedIn()) "registered" else "anonymous"
}

/** The app's settings. */
class SettingsRepository {
    val userSettings by lazy { SCMPApplication.appComponent.userSettings() }

    /** Whether the last Plus paywall check found a Plus subscriber; adverts target by it too. */
    fun isPlusSubscriber(): Boolean = SCMPApplication.appComponent.billingManager.plusSubscriber

    fun setPlusSubscriber(plusSubscriber: Boolean) {
        SCMPApplication.appComponent.billingManager.plusSubscriber = plusSubscriber
    }
}

/** The Plus paywall's state. */
class PaywallRepository {
    val pianoManager: PianoManager2 by lazy { SCMPApplication.instance.pianoManager }
}

/** The remote config. */
class RemoteConfigStore {
    val remoteConfigManager: RemoteConfigManager by lazy { SCMPApplication.appComponent.remoteConfigManager() }
}
