/*
 * Redecorates a styled Spannable when the font has a line-spacing spec and the layout callback
 * returns a layout. It removes the old SpanMeasureListener spans that overlap the first
 * alignmentSpanSize characters and builds new spans chosen by the style's decoration. Each new
 * span is registered as a pre-draw listener when an observer is given, then attached over 0 to
 * alignmentSpanSize. A null spec or a null layout leaves the text untouched.
 */
package app.ui;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.view.ViewTreeObserver;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function0;

public abstract class TextSpanDecorator2 {
    public static final void applyDecorations(final Context context, final Spannable text, final ViewTreeObserver viewTreeObserver, final TextStyle7 style, final Function0<? extends Layout> layoutProvider, final float scaleRatio, final int alignmentSpanSize) {
        Preconditions.requireNonNull(text);
        Preconditions.requireNonNullValue(context);
        final FontSpec2 fontSpec = style.fontSource;
        LineSpacingSpec lineSpacingSpec = fontSpec.lineSpacingSpec;
        // Without a line-spacing spec nothing is redecorated, even for background or outline
        // decorations.
        if (lineSpacingSpec != null) {
            Layout layout = (Layout) layoutProvider.invoke();
            if (layout != null) {
                int min = 0;
                int length = alignmentSpanSize;
                // Remove existing decoration spans, widening the range to cover them
                for (final Object existingSpan : DrawingHelpers.getSpansChecked(text, SpanMeasureListener.class, 0, alignmentSpanSize)) {
                    final int spanStart = text.getSpanStart(existingSpan);
                    // min starts at 0 and can only move lower; length grows when an old span ended
                    // past alignmentSpanSize, e.g. size 10 and an old span ending at 14 give 14.
                    if (min > spanStart) {
                        min = spanStart;
                    }
                    final int spanEnd = text.getSpanEnd(existingSpan);
                    if (length < spanEnd) {
                        length = spanEnd;
                    }
                    text.removeSpan(existingSpan);
                }
                // This widened range is used only by measureOutline and the default branch; the
                // new spans are still set on 0 to alignmentSpanSize.
                final int intValue = min;
                final int intValue2 = length;
                final AbstractCollection listeners = CollectionUtils4.newArrayList();
                final BorderStyle2 decoration = style.decoration;
                final int ordinal = decoration.ordinal();
                SpanMeasureListener span;
                // The decoration's ordinal picks the span: 5 builds a TextBackgroundSpan, 3 and 4
                // build a TextOutlineSpan, 1 and 2 build a line-spacing span with shadow and
                // outline, and any other value goes to the default branch.
                switch (ordinal) {
                    case 5: {
                        final FontSpec font = fontSpec.font;
                        final String name = fontSpec.name;
                        // Line offsets are taken from the current layout, so the span follows the
                        // layout's line breaks as they are at this call.
                        span = new TextBackgroundSpan(context, font, name, TextOutlineSpan.computeLineOffsets(layout), 0.0f);
                        span.setDecoration(decoration);
                        listeners.add(span);
                        break;
                    }
                    case 3:
                    case 4: {
                        final FontSpec font = fontSpec.font;
                        final float[][] computeLineOffsets = TextOutlineSpan.computeLineOffsets(layout);
                        final String name = fontSpec.name;
                        final Float insetX;
                        final Float insetY;
                        // The outline insets come from the style and are passed as they are, null
                        // included.
                        span = new TextOutlineSpan(context, font, insetX = style.outlineInsetX, insetY = style.outlineInsetY, name, computeLineOffsets, 0.0f);
                        span.setDecoration(decoration);
                        listeners.add(span);
                        break;
                    }
                    case 1:
                    case 2: {
                        final float resolvedSize = style.resolvedSize;
                        final Alignment3 alignment = style.alignment;
                        span = lineSpacingSpec.createSpan(context, layout, alignment, scaleRatio, resolvedSize);
                        span.setDecoration(decoration);
                        span.setShadow(style.shadow);
                        final Float outline = style.outline;
                        span.setOutline(outline);
                        // Outline bounds are measured only when an outline value is set, over the
                        // widened range.
                        if (outline != null) {
                            span.measureOutline(layout, alignment, scaleRatio, intValue, intValue2);
                        }
                        listeners.add(span);
                        break;
                    }
                    default: {
                        // The default branch adds a span only when an old span reached outside 0
                        // to alignmentSpanSize, one for each side; e.g. old spans that all lie
                        // inside the range add nothing.
                        if (intValue < 0) {
                            final float resolvedSize2 = style.resolvedSize;
                            listeners.add(lineSpacingSpec.createSpan(context, layout, style.alignment, scaleRatio, resolvedSize2));
                        }
                        if (intValue2 > alignmentSpanSize) {
                            final float resolvedSize3 = style.resolvedSize;
                            listeners.add(span = lineSpacingSpec.createSpan(context, layout, style.alignment, scaleRatio, resolvedSize3));
                        }
                        break;
                    }
                }
                for (final Object listener : listeners) {
                    // The observer is optional; without it the spans are still attached but are
                    // not registered for pre-draw callbacks.
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) listener);
                    }
                    // The span is always attached over 0 to alignmentSpanSize, whatever range the
                    // old spans covered.
                    text.setSpan(listener, 0, alignmentSpanSize, 65554);
                }
            }
        }
    }
}
