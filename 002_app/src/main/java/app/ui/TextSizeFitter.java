/*
 * Finds the largest text size at which a spannable still fits a box, laying the text out again
 * with StaticLayout for each candidate size.
 */
package app.ui;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;

public abstract class TextSizeFitter {
    // Binary search for the largest text size whose layout still fits the box
    public static final float fitTextSize(RectF rectF, Layout layout, Spannable spannable, TextPaint textPaint, float minSize, float maxSize, float scale, float step, int maxLines, int spanStart, int spanEnd, boolean ignoreWidth, boolean ignoreHeight, boolean relativeSize) {
        // Returned unchanged when no candidate fits, or when minSize already exceeds maxSize.
        float bestSize = minSize;
        // Example with minSize 10, maxSize 20 and step 1. Size 15 fits, so min becomes 16 and best
        // 15. Size 18 fails, so max becomes 17. Size 16.5 fits, so min becomes 17.5 and best 16.5.
        // The loop then stops and 16.5 is returned. step must be positive for the range to shrink.
        while (minSize <= maxSize) {
            float size = (minSize + maxSize) / 2.0f;
            MetricAffectingSpan span;
            // With relativeSize the span multiplies the text by size, and scale converts that back
            // into an absolute size for the checks below.
            if (relativeSize) {
                span = new RelativeSizeSpan(size);
            } else {
                int pixels = BottomSheetHeight.toPixels(size);
                span = new AbsoluteSizeSpan(pixels);
            }
            // The span covers spanStart to spanEnd and is removed at the end of each pass, so no
            // size span added here remains on return.
            spannable.setSpan(span, spanStart, spanEnd, 0);
            Layout.Alignment alignment = layout.getAlignment();
            Preconditions.requireNonNullAlignment(alignment);
            int boxWidth = BottomSheetHeight.toPixels(rectF.right);
            int lineLimit = maxLines;
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(spannable, 0, spannable.length(), textPaint, boxWidth)
                    .setAlignment(alignment);
            // -1 means the layout gets no line limit.
            if (maxLines == -1) {
                lineLimit = Integer.MAX_VALUE;
            }
            Layout candidate = builder.setMaxLines(lineLimit).build();
            Preconditions.requireNonNullLayout(candidate);
            int height = candidate.getHeight();
            float scaledSize;
            if (relativeSize) {
                scaledSize = scale * size;
            } else {
                scaledSize = size;
            }
            float width = candidate.getWidth();
            boolean sizeFitsWidth = scaledSize <= width;
            float layoutHeight = height;
            boolean sizeFitsHeight = scaledSize <= layoutHeight;
            // A size passes only if the width, height and line checks all hold; ignoreWidth and
            // ignoreHeight each drop one check.
            boolean fitsWidth = ignoreWidth || (candidate.getWidth() <= rectF.right && sizeFitsWidth);
            boolean fitsHeight = ignoreHeight || (layoutHeight <= rectF.bottom && sizeFitsHeight);
            boolean fitsLines;
            // A maxLines of zero or below skips the line count check.
            if (maxLines > 0) {
                fitsLines = candidate.getLineCount() <= maxLines;
            } else {
                fitsLines = true;
            }
            if (fitsWidth && fitsHeight && fitsLines) {
                minSize = size + step;
                bestSize = size;
            } else {
                maxSize = size - step;
            }
            spannable.removeSpan(span);
        }
        return bestSize;
    }
}
