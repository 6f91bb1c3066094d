/*
 * Turns plain text into block-quote spans. The text is split into lines, each line gets a quote
 * level from its leading '>' markers, and a QuoteBlockSpan is set up with those levels, the line
 * count, colours and widths. The deepest level sets the final text size, and when the params ask
 * for it a TextAppearanceSpan is placed before the quote span.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class QuoteSpanFactory implements Matcher4 {
    public final Context context;
    public final int color;

    /**
     * context must be non-null, and color is the value that ends up on the span and on its paint.
     */
    public QuoteSpanFactory(Context context, int color) {
        Preconditions.requireNonNull(context);
        this.context = context;
        this.color = color;
    }

    @Override
    public final List createQuoteSpans(QuoteParams params) {
        Preconditions.checkIndex(params, 0);
        String input = QuoteParams.getText(params);
        char[] delimiters = new char[]{'\n'};
        List lines = StringUtils3.split(input, delimiters, 0);
        // A final empty element is dropped so it does not count as an extra quote line, and levels
        // holds exactly one entry per remaining line.
        if (!lines.isEmpty() && ((CharSequence)ListUtils4.lastElement(lines)).length() == 0) {
            int end = ComposeModifierHelpers.listSizeMinus(lines, 1);
            lines = lines.subList(0, end);
        }
        int count = lines.size();
        int[] levels = new int[count];
        int i = 0;
        for (int count2 = count; i < count2; ++i) {
            int depth = 0;
            String line = ObjectHelpers.getStringAt(lines, i);
            int pos = 0;
            // count leading '>' markers, each optionally followed by a space
            while (pos < line.length() && line.codePointAt(pos) == 62) {
                depth++;
                pos = line.offsetByCodePoints(pos, 1);
                if (pos < line.length() && line.codePointAt(pos) == 32) {
                    pos = line.offsetByCodePoints(pos, 1);
                }
            }
            // A line with markers keeps its depth only if text follows them, so "> > hi" gets 2
            // while ">" alone gets 0. A line with no markers gets level 1.
            int level = (depth > 0)
                    ? ((pos < line.length()) ? depth : 0)
                    : 1;
            levels[i] = level;
        }
        Number firstLevel = IntArrayUtils.firstItemOrNull(levels);
        // maxDepth is the largest line level, or 1 when there are no lines. For example, level 3
        // gives (3-1)*8+12 = 28 dp.
        int maxDepth = (firstLevel != null) ? firstLevel.intValue() : 1;
        for (int lvl : levels) {
            maxDepth = Math.max(maxDepth, lvl);
        }

        Context ctx = this.context;
        DisplayMetrics displayMetrics = ComposeContextHelpers.getDisplayMetrics(ctx);
        int totalDp = (maxDepth - 1) * 8 + 12;
        DisplayMetrics spanMetrics = ComposeContextHelpers.getDisplayMetrics(ctx);
        Preconditions.checkNotNull(spanMetrics);

        // The 20 sp size and black colour set here are replaced further down by totalDp and the
        // constructor's color.
        QuoteBlockSpan quoteSpan = new QuoteBlockSpan();
        ((SpanStyleBase)quoteSpan).color = -16777216;
        ((SpanStyleBase)quoteSpan).textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0f, spanMetrics);
        quoteSpan.lineCount = count;
        quoteSpan.quoteLevels = levels;
        quoteSpan.barColor = ExperimentReader.getBarColor();
        quoteSpan.fillColor = ExperimentReader.getFillColor();
        quoteSpan.cornerRadii = new float[8];
        quoteSpan.firstLine = -1;
        quoteSpan.lastLine = -1;
        float gapWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, spanMetrics);
        quoteSpan.gapWidth = gapWidth;
        float barWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, spanMetrics);
        // totalWidth is the 4 dp gap plus a 4 dp bar, both converted with the same display
        // metrics.
        quoteSpan.totalWidth = gapWidth + barWidth;
        quoteSpan.radius = 4.0f;

        // Writing this volatile field orders the span's preceding field stores before the ones
        // that follow, under the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The paint is recoloured only if the span already holds one.
        int spanColor = ((SpanStyleBase)quoteSpan).color = this.color;
        Paint paint = ((SpanStyleBase)quoteSpan).paint;
        if (paint != null) {
            paint.setColor(spanColor);
        }
        ((SpanStyleBase)quoteSpan).textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, totalDp, displayMetrics);

        // Arrays.asList and singletonList both return lists whose size cannot change.
        if (params.useAppearance) {
            return Arrays.asList(new Object[]{new TextAppearanceSpan(ctx, 1), quoteSpan});
        }
        return Collections.singletonList(quoteSpan);
    }
}
