/*
 * Supplies the author detail loader from the application's data component; AuthorViewModel passes
 * it to lazy, so it is fetched on first use.
 */
package com.daltavel.scmpapp.author.viewmodel

import com.daltavel.scmpapp.common.application.SCMPApplication
import app.content.AuthorDetailLoader as AuthorRepository

object AuthorRepositoryProvider : (() -> AuthorRepository) {

    override fun invoke(): AuthorRepository {
        return SCMPApplication.dataComponent.authorDetailLoader()
    }
}
