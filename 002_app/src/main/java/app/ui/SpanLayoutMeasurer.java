/*
 * Estimates how much height a styled text drawable needs beyond its text. measureMaxHeight and
 * measureTotalHeight both add a font-size term and the drawable's padding to the larger of two
 * extras. The first extra is a line spacing share of the size f, picked by the spacing spec's type
 * and counted only for the default or inverted border style. The second is the largest animation
 * padding over the drawable's effects. measureTotalHeight also weighs font-metric overflow and a
 * layout-height share for one effect kind. maxOfSpans supplies the largest value a function gives
 * over the text's SpanMeasureListener spans.
 */
package app.ui;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SpanLayoutMeasurer {
    public static final SpanLayoutMeasurer DEFAULT_INSTANCE = new SpanLayoutMeasurer(0);

    public SpanLayoutMeasurer() {
    }

    /**
     * Returns 0 when the text has no such spans; otherwise starts from the first span's value and
     * keeps the maximum, so values 2, 5 and 3 give 5.
     */
    public static final float maxOfSpans(Spannable spannable, Function1 function1) {
        Object[] spans = DrawingHelpers.getSpansChecked(spannable, SpanMeasureListener.class, 0, spannable.length());
        if (spans.length == 0) {
            return 0.0f;
        }
        float asFloat = CollectionUtils4.asFloat(function1.invoke(spans[0]));
        int length = spans.length - 1;
        if (1 <= length) {
            int i = 1;
            while (true) {
                asFloat = Math.max(asFloat, CollectionUtils4.asFloat(function1.invoke(spans[i])));
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return NumberCoercion.toFloat(asFloat);
    }

    public final float measureMaxHeight(Context context, Spannable spannable, FontSpec2 fontSpec2, TextDrawable textDrawable, float f) {
        // The spannable is prepared with the font spec before its border style and spans are read
        // below.
        StringResolver2.prepareSpannable(context, fontSpec2, spannable);
        FontMetrics fontMetrics = fontSpec2.metrics;
        Number sizeOverride = fontMetrics.sizeOverride;
        // The base size is the resource dimension when sizeOverride is zero and f otherwise, a
        // null override included, then scaled; f = 40 with maxHeightScale 1.5 gives 60.
        float f2 = (sizeOverride != null && sizeOverride.intValue() == 0 ? PaintFactory.dimensionFor(context.getResources(), fontMetrics.sizeResId) : f) * fontMetrics.maxHeightScale;
        // Padding counts only for TextViewBase drawables; others add 0.
        float textPaddingMax = textDrawable instanceof TextViewBase ? textDrawable.getTextPaddingMax() : 0.0f;
        BorderStyle2 borderStyle = SpannableChecks.getBorderStyle(spannable);
        LineSpacingSpec lineSpacingSpec = fontSpec2.lineSpacing;
        float f3 = 0.0f;
        // No spacing spec, or a border style other than default or inverted, leaves both the
        // spacing term and the span term at 0.
        if (lineSpacingSpec != null) {
            if (borderStyle == BorderStyle2.DEFAULT || borderStyle == BorderStyle2.INVERTED) {
                // Each spec type maps to a fixed fraction of f, so f = 40 with SemVariantA gives
                // 16; SemVariantD and FontAdjustment take the factor from the spec, and unlisted
                // types add 0 but still get the span term.
                if (lineSpacingSpec instanceof SemanticStyle) {
                    f3 = f * 0.9f;
                } else if (lineSpacingSpec instanceof SemVariantA) {
                    f3 = f * 0.4f;
                } else if (lineSpacingSpec instanceof Tracking) {
                    f3 = f * 0.45f * 2.0f;
                } else if (lineSpacingSpec instanceof SemVariantZ) {
                    f3 = f * 0.8f;
                } else if (lineSpacingSpec instanceof SemVariantV) {
                    f3 = f * 0.65f;
                } else if ((lineSpacingSpec instanceof SemVariantR) || (lineSpacingSpec instanceof SemVariantQ)) {
                    f3 = f * 0.3f;
                } else if (lineSpacingSpec instanceof SemVariantN) {
                    f3 = f * 0.7f;
                } else if (lineSpacingSpec instanceof SemVariantM) {
                    f3 = f * 0.8f;
                } else if (lineSpacingSpec instanceof SemVariantL) {
                    f3 = f * 0.2f;
                } else if (lineSpacingSpec instanceof SemVariantK) {
                    f3 = f * 0.8f;
                } else if (lineSpacingSpec instanceof SemVariantJ) {
                    f3 = f * 0.2f;
                } else if (lineSpacingSpec instanceof SemVariantD) {
                    f3 = ((SemVariantD) lineSpacingSpec).variantScale * f;
                } else if (lineSpacingSpec instanceof SemVariantI) {
                    f3 = f * 0.8f;
                } else if (lineSpacingSpec instanceof FontAdjustment) {
                    f3 = ((FontAdjustment) lineSpacingSpec).fontScale * f;
                }
                f3 += maxOfSpans(spannable, new FloatRangeFilter(f, 50));
            }
        }
        List effectTypes = textDrawable.effectTypes;
        // With no effectTypes list, the single effect is treated as a one-element list.
        Iterator it = (effectTypes == null ? ListConversions.listOf(textDrawable.effect) : effectTypes).iterator();
        float f4 = 0.0f;
        if (it.hasNext()) {
            // Largest animation padding over all effects, or 0 when the list is empty.
            float fAnimationPaddingXFor = TextEffectParams2.animationPaddingXFor((EffectType) it.next(), f);
            while (it.hasNext()) {
                fAnimationPaddingXFor = Math.max(fAnimationPaddingXFor, TextEffectParams2.animationPaddingXFor((EffectType) it.next(), f));
            }
            f4 = NumberCoercion.toFloat(fAnimationPaddingXFor);
        }
        // Spacing and animation padding overlap, so only the larger counts; a 60 base, 4 padding,
        // 16 spacing and 10 animation give 80.
        return textPaddingMax + f2 + Math.max(f3, f4);
    }

    /**
     * Unlike measureMaxHeight, it does not prepare the spannable first, and it scales the base
     * size by totalHeightScale.
     */
    public final float measureTotalHeight(Context context, Spannable spannable, FontSpec2 fontSpec2, TextDrawable textDrawable, float f) {
        float f2;
        float f3;
        Preconditions.requireNotNull(spannable);
        FontMetrics fontMetrics = fontSpec2.metrics;
        Number sizeOverride = fontMetrics.sizeOverride;
        float f4 = (sizeOverride != null && sizeOverride.intValue() == 0 ? PaintFactory.dimensionFor(context.getResources(), fontMetrics.sizeResId) : f) * fontMetrics.totalHeightScale;
        float textPaddingTotal = textDrawable instanceof TextViewBase ? textDrawable.getTextPaddingTotal() : 0.0f;
        BorderStyle2 borderStyle = SpannableChecks.getBorderStyle(spannable);
        LineSpacingSpec lineSpacingSpec = fontSpec2.lineSpacing;
        float f5 = 0.0f;
        if (lineSpacingSpec != null) {
            if (borderStyle == BorderStyle2.DEFAULT || borderStyle == BorderStyle2.INVERTED) {
                // Most types give a*f + b*f, so f = 40 with SemanticStyle gives 28 + 22 = 50; the
                // doubled types give twice one share, and SemVariantL's negative factors give -4 -
                // 2 = -6 for the same f, shrinking the total.
                if (lineSpacingSpec instanceof SemanticStyle) {
                    f2 = f * 0.7f;
                    f3 = 0.55f;
                    f5 = (f3 * f) + f2 + 0.0f;
                } else if (lineSpacingSpec instanceof SemVariantA) {
                    f2 = f * 0.2f;
                    f3 = 0.3f;
                    f5 = (f3 * f) + f2 + 0.0f;
                } else if (lineSpacingSpec instanceof Tracking) {
                    f5 = f * 0.45f * 2.0f;
                } else if (lineSpacingSpec instanceof SemVariantZ) {
                    f5 = f * 0.6f;
                    f5 *= 2.0f;
                } else if (lineSpacingSpec instanceof SemVariantV) {
                    f2 = f * 0.4f;
                    f3 = 0.5f;
                    f5 = (f3 * f) + f2 + 0.0f;
                } else if (lineSpacingSpec instanceof SemVariantT) {
                    f2 = f * 0.15f;
                    f3 = 0.2f;
                    f5 = (f3 * f) + f2 + 0.0f;
                } else if (lineSpacingSpec instanceof SemVariantR) {
                    f2 = f * 0.0f;
                    f3 = -0.01f;
                    f5 = (f3 * f) + f2 + 0.0f;
                } else if (lineSpacingSpec instanceof SemVariantQ) {
                    f2 = f * 0.2f;
                    f3 = -0.01f;
                    f5 = (f3 * f) + f2 + 0.0f;
                } else if (!(lineSpacingSpec instanceof SemVariantP)) {
                    if (lineSpacingSpec instanceof SemVariantN) {
                        f2 = f * 0.6f;
                        f3 = 0.45f;
                        f5 = (f3 * f) + f2 + 0.0f;
                    } else if (lineSpacingSpec instanceof SemVariantM) {
                        f5 = f * 0.45f;
                        f5 *= 2.0f;
                    } else if (lineSpacingSpec instanceof SemVariantL) {
                        f2 = f * -0.1f;
                        f3 = -0.05f;
                        f5 = (f3 * f) + f2 + 0.0f;
                    } else if (lineSpacingSpec instanceof SemVariantK) {
                        f5 = f * 0.4f;
                        f5 *= 2.0f;
                    } else if (lineSpacingSpec instanceof SemVariantJ) {
                        f5 = f * 0.05f;
                        f5 *= 2.0f;
                    } else if (lineSpacingSpec instanceof SemVariantD) {
                        f5 = f * ((SemVariantD) lineSpacingSpec).variantSpacing;
                    } else if (lineSpacingSpec instanceof SemVariantI) {
                        f2 = f * 0.15f;
                        f3 = 0.25f;
                        f5 = (f3 * f) + f2 + 0.0f;
                    } else if (lineSpacingSpec instanceof FontAdjustment) {
                        // The spec's spacingOffset is also multiplied by f, like the fixed second
                        // factors above.
                        f2 = ((FontAdjustment) lineSpacingSpec).spacingFactor * f;
                        f3 = ((FontAdjustment) lineSpacingSpec).spacingOffset;
                        f5 = (f3 * f) + f2 + 0.0f;
                    } else {
                        f5 = 0.0f;
                    }
                } else {
                    f5 = f * 0.0f;
                    f5 *= 2.0f;
                }
                // Same span maximum as in measureMaxHeight, but filtered with 51 instead of 50.
                f5 += maxOfSpans(spannable, new FloatRangeFilter(f, 51));
            }
        }
        List resolvedEffects = textDrawable.effectTypes;
        if (resolvedEffects == null) {
            resolvedEffects = ListConversions.listOf(textDrawable.effect);
        }
        Iterator it = resolvedEffects.iterator();
        float f6 = 0.0f;
        if (it.hasNext()) {
            float fAnimationPaddingXFor = TextEffectParams2.animationPaddingXFor((EffectType) it.next(), f);
            while (it.hasNext()) {
                fAnimationPaddingXFor = Math.max(fAnimationPaddingXFor, TextEffectParams2.animationPaddingXFor((EffectType) it.next(), f));
            }
            f6 = NumberCoercion.toFloat(fAnimationPaddingXFor);
        }
        float fLayoutHeightOrZero = RenderUtils.layoutHeightOrZero(textDrawable.layout);
        Iterator it2 = resolvedEffects.iterator();
        float fMax = 0.0f;
        if (it2.hasNext()) {
            EffectType effectType = (EffectType) it2.next();
            Preconditions.checkIndex(effectType, 0);
            // Only effects with ordinal 81 reserve a quarter of the layout height, so the maximum
            // is either 0 or that quarter; a layout height of 200 gives 50.
            float f7 = effectType.ordinal() == 81 ? 0.25f * fLayoutHeightOrZero : 0.0f;
            while (it2.hasNext()) {
                EffectType effectType2 = (EffectType) it2.next();
                Preconditions.checkIndex(effectType2, 0);
                f7 = Math.max(f7, effectType2.ordinal() == 81 ? 0.25f * fLayoutHeightOrZero : 0.0f);
            }
            fMax = NumberCoercion.toFloat(f7);
        }
        // Room for the glyphs that reach past the ascent or descent while effects are drawn.
        float fontPadding = 0.0f;
        if (!resolvedEffects.isEmpty()) {
            Paint.FontMetrics fontMetrics2 = textDrawable.paint.getFontMetrics();
            fontPadding = Math.max(fontMetrics2.ascent - fontMetrics2.top, fontMetrics2.bottom - fontMetrics2.descent);
        }
        // The base size and the font overflow overlap, so only the larger counts, and the effect
        // share is added on top.
        return Math.max(f4, fontPadding) + textPaddingTotal + Math.max(f5, f6) + fMax;
    }

    public SpanLayoutMeasurer(int i) {
    }
}
