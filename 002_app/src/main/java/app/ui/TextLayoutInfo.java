/*
 * Captures measurements from a text Layout at construction: text size, typeface, line height and
 * line count, alongside the full and truncated text, a maximum line count and a callback,
 * deferring further metrics to a lazily computed value.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.Layout;

import X.C4S;

import kotlin.jvm.functions.Function0;

public final class TextLayoutInfo {
    public final Layout layout;
    public final Function0 measureCallback;
    public final CharSequence text;
    public final float textSize;
    public final Typeface typeface;
    public final CharSequence truncatedText;
    public final float lineHeight;
    public final int lineCount;
    public final int maxLines;
    public final LazyValue3 lazyMetrics;

    public TextLayoutInfo(Layout layout, CharSequence charSequence, CharSequence charSequence2, Function0 function0, int maxLineCount, boolean skipTrailingCheck) {
        this.layout = layout;
        this.text = charSequence;
        this.truncatedText = charSequence2;
        this.maxLines = maxLineCount;
        this.measureCallback = function0;
        this.textSize = layout.getPaint().getTextSize();
        this.typeface = layout.getPaint().getTypeface();
        // Line height is the paint's font-metrics line spacing scaled by the layout's spacing
        // multiplier plus its extra spacing; 20 with multiplier 1.2 and add 2 gives 26.
        this.lineHeight = layout.getPaint().getFontMetricsInt(null) * layout.getSpacingMultiplier() + layout.getSpacingAdd();
        this.lineCount = layout.getLineCount();
        int visibleLines = layout.getLineCount();
        // Skipped when any line is ellipsized
        trailingCheck:
        if (!skipTrailingCheck) {
            int lineCount = layout.getLineCount();
            for (int i2 = 0; i2 < lineCount; i2++) {
                if (layout.getEllipsisCount(i2) > 0) {
                    break trailingCheck;
                }
            }
            CharSequence text = layout.getText();
            C4S.A0J(text);
            int lineCount2 = layout.getLineCount();
            // visibleLines is clamped to the layout's current line count, and the scan below runs
            // only when at least one line exists.
            if (visibleLines > lineCount2) {
                visibleLines = lineCount2;
            }
            if (visibleLines > 0) {
                layout.getLineEnd(visibleLines - 1);
                int length = text.length();
                // Walks back from the end while the last character is trimmable, so an empty or
                // all-trimmable text stops at length 0.
                while (length > 0 && CharUtil.isTrimmable(text.charAt(length - 1))) {
                    length--;
                }
            }
        }
        this.lazyMetrics = LazyFactory.lazy(new TextMeasureAction(this, 1));
    }
}
