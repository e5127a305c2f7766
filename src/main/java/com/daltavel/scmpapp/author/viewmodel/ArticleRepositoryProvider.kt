/*
 * Supplies the author article repository from the application's data component, for
 * AuthorViewModel to resolve lazily on first use.
 */
package com.daltavel.scmpapp.author.viewmodel

import com.daltavel.scmpapp.common.application.SCMPApplication
import app.content.AuthorArticlesViewModel as ArticleRepository

object ArticleRepositoryProvider : (() -> ArticleRepository) {

    override fun invoke(): ArticleRepository {
        return SCMPApplication.dataComponent.authorArticlesViewModel()
    }
}
