/*
 * Reserves an empty, padded box inline in text. draw paints nothing, and getSize returns the
 * horizontal extent while stretching the line's font metrics to fit a box extraSpace high, placed
 * by verticalAlign. The static helpers turn size strings from binder arguments into pixels
 * relative to a measure spec and limit them, yielding a pair of sizes.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;
import android.view.View;

public final class InlineComponentSpan extends ReplacementSpan implements SizedSpan {
    public int extraSpace;
    public int width;
    public int verticalAlign;
    public long cacheKey;
    public Rect padding;
    public SizeSpec sizeSpec;
    public String sizeText;

    /**
     * Returns the box's top edge relative to the baseline, given ascent i and descent i2.
     * Alignment 1 rests the box plus bottom padding on the descent, alignment 2 centres it with
     * its padding between ascent and descent, and any other value stands it on the baseline. For
     * alignment 2 with ascent -30, descent 10, padding 0/4 and extraSpace 20, the result is
     * -30+(40+4-20)/2-4 = -22.
     */
    public static final int computeVerticalOffset(InlineComponentSpan inlineComponentSpan, int i, int i2) {
        int i4 = inlineComponentSpan.verticalAlign;
        if (i4 != 1) {
            int i3;
            int iA;
            if (i4 != 2) {
                i3 = -inlineComponentSpan.extraSpace;
                iA = inlineComponentSpan.padding.bottom;
            } else {
                Rect rect = inlineComponentSpan.padding;
                int i5 = i2 - i + rect.top;
                iA = rect.bottom;
                i3 = i + (i5 + iA - inlineComponentSpan.extraSpace) / 2;
            }
            return i3 - iA;
        }
        return i2 - inlineComponentSpan.extraSpace - inlineComponentSpan.padding.bottom;
    }

    /**
     * Reads key i as a pixel size, with i2 the reference for percentages. Returns null for null
     * arguments, a missing value, "auto", a reported parse error or a non-finite result. A
     * percentage against an unbounded reference gives 0; otherwise a parsed percent of 50 against
     * 300 gives 150.
     */
    public static final Integer parseSize(BinderArguments binderArguments, int i, int i2) {
        if (binderArguments != null) {
            String string = binderArguments.getString(i);
            if (string != null && !string.equals("auto")) {
                Number fMatchFloatOrInt;
                try {
                    // Keeps the catch clause valid when no call in this block declares the exception.
                    if (false) {
                        throw (StyleParseException) null;
                    }
                    if (PaintFactory.isPercentage(string)) {
                        fMatchFloatOrInt = i2 == Integer.MAX_VALUE ? 0.0F : SizeParser.parsePercent(string) * 0.01F * i2;
                    } else {
                        fMatchFloatOrInt = SizeParser.parseNumber(string);
                    }
                } catch (StyleParseException e) {
                    GarvoriaErrorReporter.reportError("GarvoriaInlineComponentSpan", Strings.concat("Error parsing inline component style size ", string));
                    fMatchFloatOrInt = null;
                }
                if (fMatchFloatOrInt != null) {
                    if (!(Math.abs(fMatchFloatOrInt.floatValue()) <= Float.MAX_VALUE)) {
                        fMatchFloatOrInt = null;
                    }
                    if (fMatchFloatOrInt != null) {
                        return BottomSheetHeight.roundPixels(fMatchFloatOrInt.floatValue());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Integer.MAX_VALUE in i2 means unbounded and skips the width limit. When the first value is
     * neither 0 nor equal to i2, it is capped at range.first and a bounded i2 is coerced between
     * it and range.last.
     */
    public static final IntPair resolveSpec(int i, int i2) {
        int i4 = LayoutLimits.INSTANCE.limits.maxWidth;
        if (i2 != Integer.MAX_VALUE) {
            i2 = CoerceKt.coerceUpToInt(i2, i4);
        }
        int iCoerceUpToInt = CoerceKt.coerceUpToInt(i, Math.min(i2, i4));
        if (iCoerceUpToInt != 0 && iCoerceUpToInt != i2) {
            SizeRange range = RangeConfig.INSTANCE.range;
            int i6 = range.first;
            if (iCoerceUpToInt > i6) {
                iCoerceUpToInt = i6;
            }
            if (i2 != Integer.MAX_VALUE) {
                i2 = CoerceKt.coerceInInt(i2, iCoerceUpToInt, range.last);
            }
        }
        return Pairs.of(iCoerceUpToInt, i2);
    }

    /**
     * Picks sizes in order: a finite, non-negative f, rounded, for both values; else the exact
     * size under key i2, capped at the spec size; else a lower bound from key i3 clamped to [0,
     * size] and an upper bound from key i4 clamped to [lower, size]. An UNSPECIFIED spec counts as
     * unbounded. An AT_MOST 200 spec with key i3 giving 50 and key i4 absent calls resolveSpec(50,
     * 200).
     */
    public static final IntPair resolveMeasure(BinderArguments binderArguments, Float f, int i, int i2, int i3, int i4) {
        if (f != null && Math.abs(f.floatValue()) <= Float.MAX_VALUE && f.floatValue() >= 0.0f) {
            int iRoundPixels = BottomSheetHeight.roundPixels(f.floatValue());
            return resolveSpec(iRoundPixels, iRoundPixels);
        }
        int size = View.MeasureSpec.getMode(i) == 0 ? Integer.MAX_VALUE : View.MeasureSpec.getSize(i);
        Integer num = parseSize(binderArguments, i2, size);
        if (num != null && num.intValue() >= 0) {
            int min = Math.min(num.intValue(), size);
            return resolveSpec(min, min);
        }
        Integer num2 = parseSize(binderArguments, i3, size);
        Integer num3 = parseSize(binderArguments, i4, size);
        int iIntValue2 = 0;
        if (num2 != null) {
            iIntValue2 = CoerceKt.coerceInInt(num2.intValue(), 0, size);
        }
        return resolveSpec(iIntValue2, num3 == null ? size : CoerceKt.coerceInInt(num3.intValue(), iIntValue2, size));
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            int i = fm.ascent;
            int i2 = fm.descent;
            int iComputeVerticalOffset = computeVerticalOffset(this, i, i2);
            int i3 = iComputeVerticalOffset + this.extraSpace;
            Rect rect = this.padding;
            // i8 is the padded top and i6 the padded bottom; metrics only grow, so text taller
            // than the box keeps its own extents.
            int i8 = iComputeVerticalOffset - rect.top;
            fm.ascent = Math.min(i, i8);
            fm.top = Math.min(fm.top, i8);
            int i6 = rect.bottom + i3;
            fm.descent = Math.max(i2, i6);
            fm.bottom = Math.max(fm.bottom, i6);
        }
        return this.padding.left + this.width + this.padding.right;
    }
}
