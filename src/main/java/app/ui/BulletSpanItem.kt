package app.ui

/**
 * A part of a text with the StyleSpan style it gets (Typeface.BOLD, ...): the same pair as
 * MultiStringSpan, under the name the spannable callers use.
 */
typealias BulletSpanItem = MultiStringSpan
