/*
 * Strokes and fills line shapes under the text, built by one shared HelperFactory. updateLayout
 * sets the stroke width from the text height and refills pathBuffer in place from buildLines,
 * using direction, alphaEnd, text length and emphasis. It then rebuilds outlinePaths, which draw
 * paints with alphaStart applied, restoring the paint's alpha afterwards. setEmphasized only
 * stores a flag that the next updateLayout passes on.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Iterator;

public final class StrokeOutline implements SpanMeasureListener, PreDrawListener {
    /**
     * Static, so one helper instance serves every StrokeOutline.
     */
    public static final HelperFactory DEFAULT_HELPER = new HelperFactory(0);
    public final float strokeWidth;
    public ArrayList outlinePaths;
    public boolean dirty;
    public BorderStyle2 colorMode;
    public ArrayList pathBuffer;
    public final Paint paint;
    public int inactiveColor;
    public Float alphaStart;
    public Float alphaEnd;
    public boolean emphasized;
    public int activeColor;

    /**
     * strokeWidth is applied to the paint here and kept for snapshots; updateLayout later sets the
     * paint's width from the text height instead.
     */
    public StrokeOutline(ArrayList pathBufferValue, float strokeWidthValue) {
        this.strokeWidth = strokeWidthValue;
        this.pathBuffer = pathBufferValue;
        this.paint = PaintFactory.createPaint();
        this.outlinePaths = CollectionUtils4.newList();
        this.dirty = true;
        this.colorMode = BorderStyle2.DISABLED;
        this.outlinePaths = (ArrayList) PathBuilder.toPaths(this.pathBuffer);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setStrokeWidth(strokeWidthValue);
    }

    @Override
    public void setColors(int activeValue, int inactiveValue) {
        this.activeColor = activeValue;
        this.inactiveColor = inactiveValue;
        // INVERTED uses the active color, any other mode the inactive one.
        this.paint.setColor(this.colorMode != BorderStyle2.INVERTED ? inactiveValue : activeValue);
    }

    @Override
    public int getActiveColor() {
        return this.activeColor;
    }

    @Override
    public int getInactiveColor() {
        return this.inactiveColor;
    }

    @Override
    public float getHorizontalInset(float v) {
        // Passes 80% of v, together with alphaEnd, to AlphaMath.computeScaledOffset.
        return AlphaMath.computeScaledOffset(this.alphaEnd, v * 0.8f);
    }

    @Override
    public float getVerticalInset(float v) {
        // For non-negative v the max is 0.25 times v, so 20 gives 5.
        return AlphaMath.computeScaledOffset(this.alphaEnd, Math.max(v * 0.15f, v * 0.25f));
    }

    @Override
    public void draw(Canvas c) {
        Preconditions.checkIndex(c, 0);
        if (this.dirty) {
            this.dirty = false;
            Paint p = this.paint;
            // Saving and restoring the alpha keeps alphaStart from compounding across draws; an
            // alpha of 255 enters applyAlpha shifted into the top byte.
            int originalAlpha = p.getAlpha();
            p.setAlpha(AlphaMath.applyAlpha(this.alphaStart, originalAlpha << 24) >>> 24);
            Iterator it = ViewUtils.iteratorOf(this.outlinePaths);
            while (it.hasNext()) {
                Path path = (Path) ViewUtils.nextElement(it);
                c.drawPath(path, p);
            }
            p.setAlpha(originalAlpha);
        }
    }

    @Override
    public BorderStyle2 getColorMode() {
        return this.colorMode;
    }

    @Override
    public void setColorMode(BorderStyle2 mode) {
        Preconditions.requireNonNull(mode);
        this.colorMode = mode;
    }

    @Override
    public void drawBackground(Canvas c, Paint paint2, Spanned spanned, int spanStart, int spanEnd, int gravity) {
        Preconditions.checkNotNull(c);
        draw(c);
    }

    @Override
    public void setEmphasized(boolean v) {
        this.emphasized = v;
    }

    @Override
    public void setDirty(boolean d) {
        this.dirty = d;
    }

    @Override
    public boolean onPreDraw() {
        this.dirty = true;
        return true;
    }

    @Override
    public void setAlphaEnd(Float alphaArg) {
        this.alphaEnd = alphaArg;
    }

    @Override
    public void setAlphaStart(Float alphaArg) {
        this.alphaStart = alphaArg;
    }

    @Override
    public Float getAlphaStart() {
        return this.alphaStart;
    }

    @Override
    public Float getAlphaEnd() {
        return this.alphaEnd;
    }

    @Override
    public StateSnapshot2 createSnapshot() {
        StrokeState state = new StrokeState(0);
        state.activeColor = this.activeColor;
        state.inactiveColor = this.inactiveColor;
        state.strokeWidth = this.strokeWidth;
        // The snapshot shares pathBuffer, which updateLayout clears and refills in place, so the
        // snapshot's paths change with it.
        state.paths = this.pathBuffer;
        state.colorMode = this.colorMode;
        state.alphaStart = this.alphaStart;
        state.alphaEnd = this.alphaEnd;
        return state;
    }

    @Override
    public Integer getTypeId() {
        return Constants2.DEFAULT_VALUE;
    }

    @Override
    public void updateLayout(Layout layout, Alignment3 alignment, float measuredTextHeight, int what, int count) {
        // 1 for right-to-left text, otherwise 0, passed to buildLines.
        int renderScale = ComposerHelpers.isRightToLeft(layout, alignment) ? 1 : 0;
        Paint paintSize = this.paint;
        // A text height of 30 gives a width of 3, replacing the width set in the constructor.
        paintSize.setStrokeWidth(measuredTextHeight * 0.1f);
        this.pathBuffer.clear();
        // alphaEnd falls back to 1 when unset; the full text length and the emphasis flag are
        // passed through.
        this.pathBuffer.addAll(DEFAULT_HELPER.buildLines(layout, alignment, measuredTextHeight, this.alphaEnd != null ? this.alphaEnd.floatValue() : 1.0f, renderScale, layout.getText().length(), this.emphasized));
        this.outlinePaths = (ArrayList) PathBuilder.toPaths(this.pathBuffer);
    }
}
