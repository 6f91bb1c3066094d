/*
 * Paints a stacked shadow effect under a text span. measure records each layout line's left edge
 * and baseline in lineOffsets, setSize turns a start and end color into five colors, and drawSpan
 * draws the span's text four times at growing diagonal offsets in those colors. snapshot copies
 * the colors, mode, dimension and per-line points into a LayeredShadowState. drawSpan and snapshot
 * both read lineOffsets, which measure fills, and the remaining hooks do nothing or return null or
 * zero.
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

import java.util.List;

public final class LayeredShadowSpan extends MetricAffectingSpan
        implements SpanMeasureListener, StateSource4 {

    /**
     * When INVERTED, setSize swaps which of its two colors becomes baseColor and which becomes
     * spanColor.
     */
    public BorderStyle2 effectMode;
    public int edgeLeft;
    public int edgeTop;
    public int baseColor;
    public float dimOffset;
    public int spanColor;
    public int innerColor;
    public int shadowColor;
    public int innerShadowColor;
    public Typeface typeface;
    /**
     * One entry per layout line, each a point of line left and baseline written by measure and
     * indexed by drawSpan's lineIndex.
     */
    public float[][] lineOffsets;
    public Context context;

    @Override
    public final void updateDrawState(TextPaint paint) {
    }

    @Override
    public final Float getMinScale() {
        return null;
    }

    @Override
    public final Integer getTypeId() {
        return SpanTypeIds.STANDARD;
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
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
    public final void drawSpan(Canvas canvas, Paint paint, Spanned textSpanned, int lineIndex, int start, int end) {
        int rtl = GraphQLServicePigeon.isSpanRtl(canvas, textSpanned) ? 1 : 0;
        Preconditions.requireNonNullTarget(paint);
        int i = this.lineOffsets.length;
        // Lines past the last measured one are skipped; with three measured lines, lineIndex 3
        // draws nothing.
        if(lineIndex >= i) {
            return;
        }
        paint.setTypeface(this.typeface);
        float[] lineOffset = this.lineOffsets[lineIndex];
        // A line with no recorded point draws nothing, leaving the typeface already set on the
        // paint.
        if(lineOffset == null) {
            return;
        }

        // Four copies of the text, drawn from the farthest layer to the nearest.
        paint.setColor(this.spanColor);
        // Each step is 3% of the text size: at 40px a step is 1.2px, so the layers sit 4.8, 3.6,
        // 2.4 and 1.2px right of and below the line origin.
        float step = paint.getTextSize() * 0.03f;
        canvas.drawText(textSpanned, start, end, lineOffset[0] + step * 4f, lineOffset[1] + step * 4f + 0f, paint);
        paint.setColor(this.innerShadowColor);
        canvas.drawText(textSpanned, start, end, lineOffset[0] + step * 3f, lineOffset[1] + step * 3f + 0f, paint);
        paint.setColor(this.innerColor);
        canvas.drawText(textSpanned, start, end, lineOffset[0] + step * 2f, lineOffset[1] + step * 2f + 0f, paint);
        paint.setColor(this.shadowColor);
        // The nearest copy is still one step away; nothing in this method draws at the bare line
        // origin.
        canvas.drawText(textSpanned, start, end, lineOffset[0] + step, lineOffset[1] + step + 0f, paint);
    }

    /**
     * Returns the start value last passed to setSize, which the rest of the class treats as a
     * color.
     */
    @Override
    public final int getStartOffset() {
        return this.edgeLeft;
    }

    @Override
    public final int getEndOffset() {
        return this.edgeTop;
    }

    @Override
    public final StateSnapshot2 snapshot() {
        float dimOffset = this.dimOffset;
        int baseColor = this.baseColor;
        int spanColor = this.spanColor;
        float[][] rows = this.lineOffsets;
        BorderStyle2 effectMode = this.effectMode;

        // snapshot walks every row, so lineOffsets must have been set by measure first.
        Preconditions.requireNonNullArray(rows);

        LayeredShadowState state = new LayeredShadowState(0);
        state.dimension = dimOffset;
        state.major = baseColor;
        state.minor = spanColor;
        state.effectMode = effectMode;
        state.points = CollectionUtils4.newArrayList();
        // One PointEntry per line; a null row still adds an entry with x and y left unset here, so
        // the list index keeps matching the line index.
        for (float[] row : rows) {
            PointEntry entry = new PointEntry(0);
            if (row != null) {
                entry.x = row[0];
                entry.y = row[1];
            }
            List list = state.points;
            if (list != null) {
                list.add(entry);
            }
        }

        return state;
    }

    @Override
    public final void setDirty(boolean dirty) {
    }

    @Override
    public final BorderStyle2 getEffectMode() {
        return this.effectMode;
    }

    @Override
    public final void setMaxScale(Float scale) {
    }

    /**
     * start and end are used as colors: they are stored, split by mode into baseColor and
     * spanColor, and blended into the three layer colors.
     */
    @Override
    public final void setSize(int start, int end) {
        this.edgeLeft = start;
        this.edgeTop = end;
        // With start=A and end=B, INVERTED gives baseColor B and spanColor A; any other mode gives
        // baseColor A and spanColor B.
        boolean inverted = this.effectMode == BorderStyle2.INVERTED;
        this.baseColor = inverted ? end : start;
        this.spanColor = inverted ? start : end;
        // The three layer colors come from ColorHelper.mixInts with argument pairs (1,3), (1,5)
        // and (3,5); the fields read in the next two lines hold the same start and end just
        // stored.
        this.innerColor = ColorHelper.mixInts(start, end, 1, 3);
        this.shadowColor = ColorHelper.mixInts(this.edgeLeft, this.edgeTop, 1, 5);
        this.innerShadowColor = ColorHelper.mixInts(this.edgeLeft, this.edgeTop, 3, 5);
    }

    @Override
    public final void measure(Layout layout, Alignment3 alignment, float scale, int start, int end) {
        Preconditions.checkIndex(layout, 0);
        // dimOffset scales with the given scale, so scale 20 yields 1.0.
        this.dimOffset = 0.05f * scale;
        int lines = layout.getLineCount();
        // A fresh array replaces lineOffsets on each call, sized to the current line count so
        // drawSpan's bounds check matches this layout.
        float[][] offsets = new float[lines][];
        int i = 0;
        while(i < lines) {
            float lineLeft = layout.getLineLeft(i);
            float baseline = layout.getLineBaseline(i);
            float[] floats = PaintFactory.newPointArray();
            PaintFactory.setPoint(floats, lineLeft, baseline);
            offsets[i] = floats;
            ++i;
        }
        this.lineOffsets = offsets;
    }

    @Override
    public final void setMinScale(Float scale) {
    }

    @Override
    public final void setEffectMode(BorderStyle2 borderStyle2) {
        Preconditions.requireNonNull(borderStyle2);
        this.effectMode = borderStyle2;
    }

    @Override
    public final void setOutlined(boolean outlined) {
    }

    @Override
    public final boolean onPreDraw() {
        return true;
    }
}
