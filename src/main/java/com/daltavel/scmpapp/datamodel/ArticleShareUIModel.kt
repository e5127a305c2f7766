/*
 * Holds the data for a share event and exposes the share time, given in epoch seconds, as a
 * yyyy-MM-dd string.
 */
package com.daltavel.scmpapp.datamodel

import app.date.formatDate
import java.util.Date

data class ArticleShareUIModel(val shareTime: Long? = null,
                               val fcmId: String? = null,
                               val userId: String? = null){

    // shareTime is in seconds
    val trackingShareTime: String?
        get() {
            // A null shareTime gives a null result.
            return shareTime?.let {
                // Date takes milliseconds, so 1700000000 seconds becomes 1700000000000.
                val date = Date((it * 1000))
                date.formatDate("yyyy-MM-dd")
            }
        }
}
