/*
 * Serves as a (Throwable) -> Unit callback that logs each error as a check-update load error.
 */
package com.daltavel.scmpapp.home.viewmodel

import logging.Logger

object CheckUpdateErrorLogger: (Throwable) -> Unit {
    private fun logCheckUpdateError(it: Throwable) {
        Logger.error("Check Update load error $it")
    }

    override fun invoke(it: Throwable) {
        this.logCheckUpdateError(it)
    }
}
