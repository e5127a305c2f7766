/*
 * Serves as a (Throwable) -> Unit callback that logs each error as a home list load error.
 */
package com.daltavel.scmpapp.home.viewmodel

import logging.Logger

object LoadErrorLogger: (Throwable) -> Unit {
    private fun logLoadError(it: Throwable) {
        Logger.error("Home list load error $it")
    }

    override fun invoke(it: Throwable) {
        this.logLoadError(it)
    }
}
