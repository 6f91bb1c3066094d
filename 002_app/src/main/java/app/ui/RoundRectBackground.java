/*
 * Paints one rounded rectangle behind the whole text block. updateBounds takes the widest left and
 * right extents over all lines and pads them by the horizontal, top and bottom paddings, scaled by
 * alphaEnd and the text size. draw fills the stored bounds with radii rx and ry once per dirty
 * cycle. Colors, paddings, bounds, radii and alpha values go into createSnapshot.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spanned;

public final class RoundRectBackground implements SpanMeasureListener, PreDrawListener {
    public boolean dirty;
    public int activeColor;
    /**
     * The three paddings are multipliers of the scaled text size, not pixel amounts.
     */
    public final float paddingTop;
    public final float paddingVertical;
    public final float paddingHorizontal;
    public int inactiveColor;
    public BorderStyle2 colorMode;
    public Rect bounds;
    public final float rx;
    public final float ry;
    public final Paint paint;
    public Float alphaStart;
    public Float alphaEnd;

    /**
     * Starts dirty so the first draw paints; draw and createSnapshot both need bounds to be
     * non-null.
     */
    public RoundRectBackground(Rect boundsValue, float paddingTopValue, float paddingVerticalValue, float paddingHorizontalValue, float radiusX, float radiusY) {
        this.paddingTop = paddingTopValue;
        this.paddingVertical = paddingVerticalValue;
        this.paddingHorizontal = paddingHorizontalValue;
        this.bounds = boundsValue;
        this.rx = radiusX;
        this.ry = radiusY;
        this.paint = PaintFactory.createPaint(1);
        this.dirty = true;
        this.colorMode = BorderStyle2.DISABLED;
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void setColors(int activeValue, int inactiveValue) {
        activeColor = activeValue;
        inactiveColor = inactiveValue;
        paint.setColor(colorMode == BorderStyle2.INVERTED ? activeValue : inactiveValue);
    }

    @Override
    public int getActiveColor() {
        return activeColor;
    }

    @Override
    public int getInactiveColor() {
        return inactiveColor;
    }

    @Override
    public float getHorizontalInset(float v) {
        // Passes paddingHorizontal times v, together with alphaEnd, to
        // AlphaMath.computeScaledOffset.
        return AlphaMath.computeScaledOffset(alphaEnd, v * paddingHorizontal);
    }

    @Override
    public float getVerticalInset(float v) {
        // Uses the larger of paddingTop and paddingVertical before the alphaEnd adjustment.
        return AlphaMath.computeScaledOffset(alphaEnd, v * Math.max(paddingTop, paddingVertical));
    }

    @Override
    public void draw(Canvas c) {
        Preconditions.checkIndex(c, 0);
        if (dirty) {
            dirty = false;
            Paint p = paint;
            // The unsigned shift by 24 keeps the top byte of applyAlpha's result as the paint's
            // alpha.
            p.setAlpha(AlphaMath.applyAlpha(alphaStart, -16777216) >>> 24);
            // The int bounds are turned into a new RectF on every draw.
            c.drawRoundRect(new RectF(bounds), rx, ry, p);
        }
    }

    @Override
    public BorderStyle2 getColorMode() {
        return colorMode;
    }

    @Override
    public void setColorMode(BorderStyle2 mode) {
        Preconditions.requireNonNull(mode);
        colorMode = mode;
    }

    @Override
    public void drawBackground(Canvas c, Paint paint2, Spanned spanned, int spanStart, int spanEnd, int gravity) {
        Preconditions.checkNotNull(c);
        draw(c);
    }

    @Override
    public void setEmphasized(boolean v) {
    }

    @Override
    public void setDirty(boolean d) {
        dirty = d;
    }

    @Override
    public boolean onPreDraw() {
        dirty = true;
        return true;
    }

    @Override
    public void setAlphaEnd(Float alphaArg) {
        alphaEnd = alphaArg;
    }

    @Override
    public void setAlphaStart(Float alphaArg) {
        alphaStart = alphaArg;
    }

    @Override
    public Float getAlphaStart() {
        return alphaStart;
    }

    @Override
    public Float getAlphaEnd() {
        return alphaEnd;
    }

    @Override
    public StateSnapshot2 createSnapshot() {
        Rect rect = bounds;
        Preconditions.requireNonNull(rect);
        // Copies the four coordinates into a RectState, so later changes to bounds do not reach
        // the snapshot.
        RectState rectState = new RectState(0);
        rectState.left = rect.left;
        rectState.top = rect.top;
        rectState.right = rect.right;
        rectState.bottom = rect.bottom;
        RoundRectState state = new RoundRectState(0);
        state.activeColor = activeColor;
        state.inactiveColor = inactiveColor;
        state.colorMode = colorMode;
        state.paddingTop = paddingTop;
        state.paddingVertical = paddingVertical;
        state.paddingHorizontal = paddingHorizontal;
        state.bounds = rectState;
        state.radiusX = rx;
        state.radiusY = ry;
        state.alphaStart = alphaStart;
        state.alphaEnd = alphaEnd;
        return state;
    }

    @Override
    public Integer getTypeId() {
        return Constants2.DEFAULT_VALUE;
    }

    public final void updateBounds(Layout l, float size) {
        // Scale applied to every padding: alphaEnd through floatOrOne, times the text size.
        float alphaEndValue = CanvasDrawUtils2.floatOrOne(alphaEnd) * size;
        float left = l.getLineLeft(0);
        float right = l.getLineRight(0);
        int lines = l.getLineCount();
        for (int i = 0; i < lines; i++) {
            float currLeft = l.getLineLeft(i);
            float currRight = l.getLineRight(i);
            if (currLeft < left) {
                left = currLeft;
            }
            if (currRight > right) {
                right = currRight;
            }
        }
        // Top sits above 0 by paddingTop times the scale and bottom below the layout height by
        // paddingVertical times the scale; with scale 40, paddingHorizontal 0.25 and a left of 5
        // the left edge is -5. Each edge is cast to int, truncating toward zero.
        bounds = PaintFactory.createRect((int) (left - (paddingHorizontal * alphaEndValue)), (int) ((-paddingTop) * alphaEndValue), (int) ((paddingHorizontal * alphaEndValue) + right), (int) ((paddingVertical * alphaEndValue) + RenderUtils.layoutHeight(l)));
    }

    @Override
    public void updateLayout(Layout layout, Alignment3 alignment, float size, int start, int end) {
        Preconditions.requireNonNull(layout);
        // Alignment and the span range are not used for the rectangle.
        updateBounds(layout, size);
    }
}
