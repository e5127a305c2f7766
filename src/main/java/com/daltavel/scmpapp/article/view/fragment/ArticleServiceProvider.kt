/*
 * Supplies the ArticleService on demand through one shared provider instance that callers use as a
 * plain function.
 */
package com.daltavel.scmpapp.article.view.fragment

import com.daltavel.scmpapp.common.application.SCMPApplication
import service.ArticleService

internal class ArticleServiceProvider
    private constructor() : Function0<ArticleService> {
    override fun invoke(): ArticleService {
        // Nothing is cached, so each call asks the application component again.
        return SCMPApplication.appComponent.articleService()
    }

    companion object {

        val instance = ArticleServiceProvider()
    }
}
