/*
 * Paints the background of each line that the span covers: it narrows the line's range to the
 * span's own range, drops trailing whitespace, measures the text before and inside that range with
 * the line's Paint, and fills a rounded rectangle there in the span's colour. The Paint's colour
 * is then restored.
 */
package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spanned;
import android.text.style.LineBackgroundSpan;

/**
 * A marker stroke behind the text it covers: a rounded band in one colour, reaching
 * paddingHorizontal beyond the text on both sides and starting paddingTop below the line's top.
 */
public class HighlightSpan implements LineBackgroundSpan {
    private final float cornerRadius;
    private final float paddingHorizontal;
    private final float paddingTop;
    private final int color;
    /**
     * Reused on every call, so drawing a line creates no new rectangle.
     */
    private final RectF rect = new RectF();

    public HighlightSpan(float cornerRadius, float paddingHorizontal, float paddingTop, int color) {
        this.cornerRadius = cornerRadius;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingTop = paddingTop;
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lineNumber) {
        int from = start;
        int to = end;
        if (text instanceof Spanned) {
            // Clips the line to the span. Example: a line covering 0–20 and a span covering 5–30
            // give from 5 and to 20.
            from = Math.max(start, ((Spanned) text).getSpanStart(this));
            to = Math.min(end, ((Spanned) text).getSpanEnd(this));
        }
        // Trailing line breaks get no band.
        while (to > from && Character.isWhitespace(text.charAt(to - 1))) {
            to--;
        }
        // A range that is empty or only whitespace draws nothing.
        if (to <= from) {
            return;
        }
        // The band starts this many pixels in from the line's left edge, the width of the line's
        // text before the span.
        float offset = paint.measureText(text, start, from);
        float width = paint.measureText(text, from, to);
        // The caller uses this Paint again after this call, so its colour is put back once the
        // band is drawn.
        int oldColor = paint.getColor();
        paint.setColor(color);
        rect.set(left + offset - paddingHorizontal, top + paddingTop, left + offset + width + paddingHorizontal, bottom);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setColor(oldColor);
    }
}
