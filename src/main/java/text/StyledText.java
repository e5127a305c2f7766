package text;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Turns an HTML string into styled text in one colour and one size (in pixels); the HTML's own
 * styles, such as bold and links, stay.
 */
public class StyledText {
    private final int color;
    private final int textSizePx;

    public StyledText(int color, int textSizePx) {
        this.color = color;
        this.textSizePx = textSizePx;
    }

    public Spanned toSpanned(String html) {
        SpannableStringBuilder builder = new SpannableStringBuilder(
                Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        builder.setSpan(new ForegroundColorSpan(color), 0, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(textSizePx), 0, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    public CharSequence format(String html) {
        return toSpanned(html);
    }
}
