/*
 * Exact-match origin comparison and email validation that rejects blank input or any plus sign.
 */
@file:JvmName("StringUtilsKt")

package app.ui

import androidx.core.util.PatternsCompat

fun String.isSameOrigin(origin: String): Boolean = this == origin

fun String.isValidEmail(): Boolean =
    this.isNotBlank() &&
        PatternsCompat.EMAIL_ADDRESS.matcher(this).matches() &&
        !this.contains("+")
