/*
 * A clickable link span that opens its URL, adjusted by `appendDisplayParam` using `secure`, and
 * then tells the callback about the click. The callback is told either about a file link with its
 * name or about a plain link. Any exception during the click is logged instead of thrown. The link
 * is drawn in the given colour with a reflected custom underline, and the standard underline is
 * used whenever that reflection fails.
 */
package text.spans

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.article.listener.ArticleClickListener
import app.deeplink.openUrl
import logging.Logger
import app.ui.appendDisplayParam
import app.ui.dpToPx

/**
 * The default colour is opaque black.
 */
class LinkSpan(
    private val url: String,
    private val color: Int = Color.BLACK,
    private val strokeWidth: Int,
    private val callback: ArticleClickListener?,
    private val useThickUnderline: Boolean,
    private val external: Boolean = true,
    private val secure: Boolean,
    private val hasFileName: Boolean = false,
    private val fileName: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        try {
            val context = widget.context
            // If opening the URL throws, the catch block skips the callback notification as well.
            context.openUrl(url.appendDisplayParam(secure), external)
            if (hasFileName) {
                // A null callback means the click only opens the URL.
                callback?.onFileLinkClick(url, fileName)
            } else callback?.onLinkClick(url)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        ds.color = color
        // The standard underline is cleared so that only the custom one is drawn; the catch block
        // turns it back on.
        ds.isUnderlineText = false

        try {
            // Hidden TextPaint method, looked up by reflection
            val setUnderlineText =
                TextPaint::class.java.getMethod("setUnderlineText", Int::class.java, Float::class.java)
            // The float argument is 2 dp when `useThickUnderline` is set and 1 dp otherwise,
            // passed together with the integer `strokeWidth`.
            val offset = if (useThickUnderline) 2f.dpToPx() else 1f.dpToPx()
            setUnderlineText.invoke(ds, strokeWidth, offset)
        } catch (e: Exception) {
            // Fall back to the plain underline
            ds.isUnderlineText = true
        }
    }

}
