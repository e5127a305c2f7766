/*
 * Serves as a () -> MyNewsRecommendUseCase supplier; each call asks the application's data
 * component for the use case rather than keeping one.
 */
package com.daltavel.scmpapp.home.viewmodel

import com.daltavel.scmpapp.common.application.SCMPApplication
import app.query.MyNewsRecommendUseCase

object RepositoryProvider: () -> MyNewsRecommendUseCase {
    private fun getRepository(): MyNewsRecommendUseCase {
        return SCMPApplication.dataComponent.myNewsRecommendUseCase()
    }

    override fun invoke(): MyNewsRecommendUseCase {
        return this.getRepository()
    }
}
