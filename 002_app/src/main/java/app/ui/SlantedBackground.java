/*
 * Fills a four-cornered shape for each selection rectangle of the laid-out text. updateLayout asks
 * LayoutRects.getSelectionRects for rectangles with paddings proportional to the text size and
 * builds a closed PathBuilder2 shape per rectangle. It converts them into slantedPaths, which draw
 * fills with one paint while dirty. Alpha and inset methods do nothing or return null or 0.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Iterator;

public final class SlantedBackground implements SpanMeasureListener, PreDrawListener {
    public BorderStyle2 colorMode;
    public Paint paint;
    public boolean dirty;
    /**
     * Replaced with a fresh list on each updateLayout call.
     */
    public ArrayList slantedPaths;
    public ArrayList sourceRects;
    public int activeColor;
    public int inactiveColor;

    @Override
    public void setColors(int activeValue, int inactiveValue) {
        activeColor = activeValue;
        inactiveColor = inactiveValue;
        // INVERTED uses the active color, any other mode the inactive one; changing the mode later
        // needs another setColors call.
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
        return 0;
    }

    @Override
    public float getVerticalInset(float v) {
        return 0;
    }

    @Override
    public void draw(Canvas c) {
        Preconditions.checkIndex(c, 0);
        // Clearing the flag first means a repeated draw before the next onPreDraw or
        // setDirty(true) paints nothing.
        if (dirty) {
            dirty = false;
            for (Iterator it = ViewUtils.iteratorOf(slantedPaths); it.hasNext(); ) {
                c.drawPath((Path) ViewUtils.nextElement(it), paint);
            }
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
    public void drawBackground(Canvas c, Paint paint, Spanned spanned, int spanStart, int spanEnd, int gravity) {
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
    }

    @Override
    public void setAlphaStart(Float alphaArg) {
    }

    @Override
    public Float getAlphaStart() {
        return null;
    }

    @Override
    public Float getAlphaEnd() {
        return null;
    }

    @Override
    public StateSnapshot2 createSnapshot() {
        // The snapshot records the paint's current color, the sourceRects reference and the mode.
        int color = this.paint.getColor();
        TextEmphasisLine snapshot = new TextEmphasisLine(0);
        snapshot.color = color;
        snapshot.rects = this.sourceRects;
        snapshot.colorMode = this.colorMode;
        return snapshot;
    }

    @Override
    public Integer getTypeId() {
        return Constants2.DEFAULT_VALUE;
    }

    @Override
    public void updateLayout(Layout layout, Alignment3 alignment, float size, int rtl, int hyphen) {
        Preconditions.requireNonNull(layout);
        // Paddings are 5%, 8% and 12% of size, which for size 20 gives 1, 1.6 and 2.4; rtl and
        // hyphen pass through to getSelectionRects unchanged.
        float padding = size * 0.05f;
        float paddingVertical = size * 0.08f;
        ArrayList rects = CollectionUtils4.newList();
        // Each selection rect becomes a quad whose top-right and bottom-left corners are shifted by the slant angle (zero here).
        for (RectF r : (ArrayList<RectF>) LayoutRects.getSelectionRects(layout, padding, paddingVertical, padding, size * 0.12f, 1.0f, rtl, hyphen)) {
            PathBuilder2 polyPoint = new PathBuilder2();
            polyPoint.addLineTo(r.left, r.top);
            // With a zero angle the tangent is 0, so each shape matches its rectangle exactly.
            polyPoint.addMoveTo(r.right + (size * ((float) Math.tan(Math.toRadians(0)))), r.top);
            polyPoint.addMoveTo(r.right, r.bottom);
            polyPoint.addMoveTo(r.left + (size * ((float) ((-1.0d) * Math.tan(Math.toRadians(0))))), r.bottom);
            polyPoint.addClose();
            rects.add(polyPoint);
        }
        slantedPaths = (ArrayList) PathBuilder.toPaths(rects);
    }
}
