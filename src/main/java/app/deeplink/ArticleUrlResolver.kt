/*
 * Passes an article alias to the deep-link path service, either as a plain path check or as a
 * check that follows redirects, and tests a saved host against the site's configured hosts.
 */
package app.deeplink

import app.remoteconfig.EditionConfigManager
import io.reactivex.Observable as Observable2
import com.daltavel.scmpapp.common.application.SCMPApplication
import javax.inject.Inject

class ArticleUrlResolver {
    @Inject
    lateinit var settings: EditionConfigManager

    var lastUrlAlias: String? = null
    var currentUrlAlias: String? = null

    /**
     * Fetched from the data component on first use only.
     */
    private val urlService by lazy { SCMPApplication.dataComponent.deepLinkPathSource() }

    init {
        SCMPApplication.appComponent.inject(this)
    }


    fun loadArticle(urlAlias: String): Observable2<*> {
        return urlService.checkPath(urlAlias)
    }

    fun loadArticleRevision(urlAlias: String): Observable2<*> {
        return urlService.handleCheckPathWithRedirect(urlAlias)
    }

    fun isSaved(savedHost: String?): Boolean {
        // A null host returns false before the host list is read.
        return savedHost != null && SiteConfig.INSTANCE.hosts.contains(savedHost)
    }
}
