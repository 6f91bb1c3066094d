/*
 * Measures the ink bounds of text between start and end with a TextPaint, honoring
 * MetricAffectingSpan styling. Spanned text with such spans is split at each span transition. Each
 * run is measured with a paint adjusted by its own spans, and the runs are joined side by side
 * through unionRect; other text is measured in one call. On Android Q and later the CharSequence
 * overload in TextBoundsCompat is used, and before that the text is converted to a String first.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public abstract class TextMeasureUtil {
    public static final Rect measureTextBounds(TextPaint paint, CharSequence text, int start, int end) {
        int transitionIndex;
        Rect result = new Rect();
        // Starting the search at start - 1 lets a span that begins exactly at start count as a
        // transition. If the first transition is end itself, no span changes metrics inside the
        // range and the single-call path is used.
        if ((text instanceof Spanned) && ((Spanned) text).nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
            Rect lineBounds = new Rect();
            TextPaint span = new TextPaint();
            // Each pass measures one run between consecutive transitions, and the next run begins
            // where this one ended.
            for (int segmentStart = start; segmentStart < end; segmentStart = transitionIndex) {
                transitionIndex = ((Spanned) text).nextSpanTransition(segmentStart, end, MetricAffectingSpan.class);
                MetricAffectingSpan[] spans = ((Spanned) text).getSpans(segmentStart, transitionIndex, MetricAffectingSpan.class);
                // The run paint is reset from the base paint on every pass, so one run's span
                // changes do not leak into the next.
                span.set(paint);
                int i = 0;
                int length = spans.length;
                while (i < length) {
                    MetricAffectingSpan s = spans[i];
                    i++;
                    // Zero-length spans are skipped so they cannot alter the run's metrics.
                    if (((Spanned) text).getSpanStart(s) != ((Spanned) text).getSpanEnd(s)) {
                        s.updateMeasureState(span);
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    TextBoundsCompat.getTextBounds(span, lineBounds, text, segmentStart, transitionIndex);
                } else {
                    String textString = text.toString();
                    span.getTextBounds(textString, segmentStart, transitionIndex, lineBounds);
                }
                unionRect(result, lineBounds);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TextBoundsCompat.getTextBounds(paint, result, text, start, end);
        } else {
            String textString2 = text.toString();
            paint.getTextBounds(textString2, start, end, result);
        }
        return result;
    }

    /**
     * Joins runs side by side: right grows by other's width, top takes the minimum, bottom takes
     * the maximum, and left stays as it is. Starting from the empty Rect, a run with bounds (1,
     * -15, 21, 4) gives (0, -15, 20, 4). Because the start is all zeros, top stays at most 0 and
     * bottom at least 0.
     */
    public static final void unionRect(Rect rect, Rect other) {
        rect.right += other.width();
        rect.top = Math.min(rect.top, other.top);
        rect.bottom = Math.max(rect.bottom, other.bottom);
    }
}
