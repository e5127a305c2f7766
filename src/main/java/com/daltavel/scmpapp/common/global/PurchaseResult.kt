/*
 * Purchase outcomes. fromName needs the exact constant name, case included, and returns UNKNOWN
 * for any other string.
 */
package com.daltavel.scmpapp.common.global

enum class PurchaseResult {
    ALL_SET,WELCOME_BACK,ALREADY_SUBSCRIBED,GOOD_NEWS,UNKNOWN,FREE_TRAIL_ALL_SET,FREE_TRAIL_ALREADY_SUBSCRIBED,SOMETHING_WRONG;

    companion object {

        fun fromName(value: String): PurchaseResult {
            for (result in values()) {
                if (result.name == value)
                    return result
            }
            return UNKNOWN
        }
    }
}
