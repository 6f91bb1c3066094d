/*
 * Draws text with a stroked outline in a resolved font. The constructor resolves the typeface and
 * starts with lineOffsets valid and mode DISABLED; updateDrawState and updateMeasureState apply
 * the same typeface and summed letter spacing, so measuring and drawing agree. measure recomputes
 * per-line origins only while lineOffsetsValid is set, which onPreDraw and setDirty control.
 * drawSpan draws a stroked pass and, when the font spec has an outline scale, a filled pass on
 * top, both through a reused scratch Paint. setSize stores fill and stroke colors, and snapshot
 * exports colors, spacing, font values and line origins into a TextOutlineState.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import java.util.ArrayList;

public final class TextOutlineSpan extends MetricAffectingSpan
        implements SpanMeasureListener, StateSource4 {

    public final float baseLetterSpacing;
    public int fillColor;
    public int strokeColor;
    public BorderStyle2 effectMode;
    public final String label;
    /**
     * Stroke color drawSpan uses, chosen in setSize from the mode current then: end normally,
     * start under INVERTED_OUTLINED, so setEffectMode must come before setSize for the swap to
     * apply.
     */
    public int strokeColorIndex;
    public float letterSpacingExtra;
    public float[][] lineOffsets;
    /**
     * Gates both measure and drawSpan; while false, lineOffsets stays frozen and nothing is drawn.
     */
    public boolean lineOffsetsValid;
    public final Context appContext;
    public final Float alphaFactor;
    public final FontSpec fontSpec;
    public final Typeface fontTypeface;
    public final Float strokeFactor;
    /**
     * Reused by every drawSpan call and reset from the incoming paint with set each time, so the
     * stroke style never touches the caller's paint.
     */
    public final Paint scratchPaint;

    public TextOutlineSpan(Context context, FontSpec fontSpec, Float strokeFactor, Float alphaFactor, String label, float[][] existingOffsets, float baseLetterSpacing) {
        super();
        Preconditions.checkIndex(fontSpec, 1);
        Preconditions.requireNonNullString(label);
        this.fontSpec = fontSpec;
        this.baseLetterSpacing = baseLetterSpacing;
        // Offsets passed in are used until a measure call replaces them.
        this.lineOffsets = existingOffsets;
        this.label = label;
        this.strokeFactor = strokeFactor;
        this.alphaFactor = alphaFactor;
        this.appContext = ContextUtils.getAppContext(context);
        this.scratchPaint = PaintFactory.newPaint();
        this.fontTypeface = FontUtils.resolveTypeface(FontKit.getStore(context), fontSpec, label);
        // Starts valid, so the first measure computes offsets and drawSpan can draw.
        this.lineOffsetsValid = true;
        this.effectMode = BorderStyle2.DISABLED;
    }

    @Override
    public final boolean onPreDraw() {
        this.lineOffsetsValid = true;
        return true;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        if (tp == null) {
            return;
        }

        tp.setTypeface(this.fontTypeface);
        // Letter spacing is in ems and sums three parts: font 0.05 + base 0.02 + extra 0.01 gives
        // 0.08.
        tp.setLetterSpacing(this.fontSpec.letterSpacing + this.baseLetterSpacing + this.letterSpacingExtra);
        TextPaintUtils.applyExtraSpacing(tp, this.letterSpacingExtra);
    }

    @Override
    public final Float getMinScale() {
        return null;
    }

    @Override
    public final Integer getTypeId() {
        return SpanTypeIds.OUTLINED_FONT;
    }

    @Override
    public final Float getMaxScale() {
        return null;
    }

    @Override
    public final float getLeadingOffset(float value) {
        return 0f;
    }

    @Override
    public final void drawRects(Canvas canvas) {
    }

    @Override
    public final float getTrailingOffset(float value) {
        return 0f;
    }

    @Override
    public final void drawSpan(Canvas canvas,
                         Paint paint,
                         Spanned spanned,
                         int lineIndex,
                         int start,
                         int end) {

        Preconditions.requireNonNullValue(canvas);
        Preconditions.requireNonNullArgument(spanned);
        Preconditions.requireNonNullTarget(paint);

        // setDirty(false) lands here, so drawing stops until onPreDraw or setDirty(true) marks the
        // offsets valid again.
        if (!this.lineOffsetsValid) {
            return;
        }

        // Line indices beyond the measured lines draw nothing.
        if (lineIndex >= this.lineOffsets.length) {
            return;
        }

        // The caller's paint gets the typeface even if the line has no offset and nothing is
        // drawn.
        paint.setTypeface(this.fontTypeface);
        float[] offset = this.lineOffsets[lineIndex];
        if (offset == null) {
            return;
        }

        Paint temp = this.scratchPaint;
        temp.set(paint);
        temp.setTypeface(this.fontTypeface);

        // The stroke color is strokeColorIndex with alphaFactor applied by AlphaMath.applyAlpha.
        ViewUtils3.setStrokePaintColor(
                AlphaMath.applyAlpha(this.alphaFactor, this.strokeColorIndex),
                temp);

        FontSpec spec = this.fontSpec;
        temp.setLetterSpacing((spec.letterSpacing + this.baseLetterSpacing) + this.letterSpacingExtra);
        temp.setStrokeJoin(Paint.Join.ROUND);

        Float strokeFactor = this.strokeFactor;
        // A null strokeFactor keeps the factor at 1, and a spec without a value under
        // FontSpec.STROKE_KEY keeps strokeFactor as given.
        Float effectiveStroke = 1f;
        if (strokeFactor != null) {
            effectiveStroke = strokeFactor.floatValue();
            Number strokeMin = (Number) ValueLookup.find(spec, FontSpec.STROKE_KEY);
            if (strokeMin != null) {
                float min = strokeMin.floatValue();
                // Factors above 1 are mapped onto the font's own stroke range.
                if (!(effectiveStroke <= 1f)) {
                    // With strokeFactor 5 and a font value of 19, the factor becomes 1 + 4 * 18 /
                    // 9 = 9; factors of 1 or less are used unchanged.
                    effectiveStroke = 1f + ((effectiveStroke - 1f) * (min - 1f) / 9F);
                }
            }
        }

        // Stroke width is text size times the spec's stroke scale times the factor: 40 * 0.1 * 9
        // gives 36.
        temp.setStrokeWidth(paint.getTextSize() * spec.strokeScale * effectiveStroke);
        canvas.drawText(spanned, start, end, offset[0], offset[1], temp);

        Float outerStroke = spec.outlineScale;
        // Without an outline scale only the stroked pass is drawn.
        if (outerStroke != null) {
            float scale = outerStroke.floatValue();

            // The filled pass swaps to strokeColor under INVERTED_OUTLINED and uses fillColor
            // otherwise.
            int fillColor = this.effectMode == BorderStyle2.INVERTED_OUTLINED ? this.strokeColor : this.fillColor;
            temp.setColor(fillColor);
            temp.setStyle(Paint.Style.FILL_AND_STROKE);
            temp.setStrokeWidth(paint.getTextSize() * scale);
            canvas.drawText(spanned, start, end, offset[0], offset[1], temp);
        }

        // After drawing, only the first OffsetSpan on the text has its offsets reset to zero; any
        // others keep theirs.
        OffsetSpan[] offsetSpans =
                (OffsetSpan[]) SpannableFormatter.getSpans(spanned, OffsetSpan.class);
        int n = offsetSpans.length;
        if (n == 0) {
            return;
        }

        OffsetSpan span = offsetSpans[0];
        span.offsetX = 0f;
        span.offsetY = 0f;
    }

    @Override
    public final int getStartOffset() {
        return this.fillColor;
    }

    @Override
    public final int getEndOffset() {
        return this.strokeColor;
    }

    @Override
    public final StateSnapshot2 snapshot() {
        int fillColor = this.fillColor;
        int strokeColor = this.strokeColor;
        String fontSpecTag = this.fontSpec.toString();
        float letterSpacing = this.baseLetterSpacing;
        BorderStyle2 mode = this.effectMode;

        // The x and y lists skip the same null rows, so both have equal length and stay paired,
        // possibly shorter than the line count.
        ArrayList<Float> xs = CollectionUtils4.newArrayList();
        float[][] offsets = this.lineOffsets;
        int lineCount = offsets.length;
        for (int i = 0; i < lineCount; i++) {
            float[] pair = offsets[i];
            if (pair != null) {
                ComposeRenderHelpers.addFloat(xs, pair[0]);
            }
        }

        ArrayList<Float> ys = CollectionUtils4.newArrayList();
        for (int i = 0; i < lineCount; i++) {
            float[] pair = offsets[i];
            if (pair != null) {
                ComposeRenderHelpers.addFloat(ys, pair[1]);
            }
        }

        Float strokeFactorValue = this.strokeFactor;
        Float alphaFactorValue = this.alphaFactor;
        String label = this.label;
        FontSpec spec = this.fontSpec;

        Float strokeScale = null;
        Float specLetterSpacing = null;
        Float blur = null;
        // Stroke scale, spec letter spacing and boldness are exported only for FontSpacing specs;
        // other specs leave them null.
        if (spec instanceof FontSpacing) {
            strokeScale = spec.strokeScale;
            specLetterSpacing = spec.letterSpacing;
            blur = spec.boldness;
        }

        return new TextOutlineState(
                mode,
                strokeFactorValue,
                strokeScale,
                specLetterSpacing,
                blur,
                alphaFactorValue,
                fontSpecTag,
                label,
                xs,
                ys,
                letterSpacing,
                fillColor,
                strokeColor);
    }

    @Override
    public final void setDirty(boolean dirty) {
        // The dirty flag maps straight onto lineOffsetsValid, so false freezes offsets and stops
        // drawing, and true re-enables both.
        this.lineOffsetsValid = dirty;
    }

    @Override
    public final BorderStyle2 getEffectMode() {
        return this.effectMode;
    }

    @Override
    public final void setMaxScale(Float scale) {
    }

    @Override
    public final void setSize(int start, int end) {
        this.fillColor = start;
        this.strokeColor = end;
        // With start=A and end=B, the stroke uses B normally and A under INVERTED_OUTLINED.
        this.strokeColorIndex =
                this.effectMode == BorderStyle2.INVERTED_OUTLINED ? start : end;
    }

    @Override
    public final void measure(Layout layout, Alignment3 alignment, float scale, int start, int end) {
        Preconditions.requireNonNull(layout);
        // While offsets are frozen, a new layout leaves the old per-line origins in place.
        if (!this.lineOffsetsValid) {
            return;
        }

        this.lineOffsets = computeLineOffsets(layout);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        Preconditions.requireNonNull(paint);
        paint.setTypeface(this.fontTypeface);
        paint.setLetterSpacing(this.fontSpec.letterSpacing + this.baseLetterSpacing + this.letterSpacingExtra);
        TextPaintUtils.applyExtraSpacing(paint, this.letterSpacingExtra);
    }

    @Override
    public final void setOutlined(boolean outlined) {
    }

    @Override
    public final void setMinScale(Float scale) {
    }

    @Override
    public final void setEffectMode(BorderStyle2 borderStyle2) {
        Preconditions.requireNonNull(borderStyle2);
        this.effectMode = borderStyle2;
    }

    /**
     * Builds one point per layout line from the line's left edge and baseline, indexed by line
     * number as drawSpan expects.
     */
    public static final float[][] computeLineOffsets(Layout layout) {
        Preconditions.checkIndex(layout, 0);
        int lineCount = layout.getLineCount();
        // A layout with zero lines yields an empty array, so every later drawSpan call returns at
        // the bounds check.
        float[][] offsets = new float[lineCount][];

        for (int i = 0; i < lineCount; i++) {
            float lineLeft = layout.getLineLeft(i);
            float lineBaseline = layout.getLineBaseline(i);
            float[] offset = PaintFactory.newPointArray();
            PaintFactory.setPoint(offset, lineLeft, lineBaseline);
            offsets[i] = offset;
        }

        return offsets;
    }
}
