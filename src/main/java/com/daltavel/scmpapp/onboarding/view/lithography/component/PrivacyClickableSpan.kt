/*
 * Clickable span that calls an optional privacy callback and only underlines its text, keeping the
 * text colour.
 */
package com.daltavel.scmpapp.onboarding.view.lithography.component

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class PrivacyClickableSpan(private val listener: (() -> Unit)?) : ClickableSpan() {
    override fun onClick(view: View) {
        listener?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
    }
}
