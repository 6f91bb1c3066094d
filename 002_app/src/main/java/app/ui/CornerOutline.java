/*
 * Fills rounded outline shapes behind laid-out text, scaled by per-edge factors. updateLayout
 * rebuilds the source shapes from a Layout through PathGenerator and converts them to Path objects
 * with PathBuilder.toPaths. draw then fills those Paths with one paint whose CornerPathEffect
 * rounds the corners. The dirty flag, set by onPreDraw or setDirty and cleared by draw, lets draw
 * paint only once after each time it is set. Colors, mode, factors and alpha values are kept so
 * createSnapshot can capture them.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CornerOutline implements SpanMeasureListener, PreDrawListener {
    public float cornerRadius;
    public BorderStyle2 colorMode;
    /**
     * Path objects actually drawn, always rebuilt from sourcePaths by PathBuilder.toPaths.
     */
    public ArrayList outlinePaths;
    /**
     * Source shapes kept alongside the drawn Paths so snapshots can record them.
     */
    public ArrayList sourcePaths;
    public int inactiveColor;
    public final Paint paint;
    public Float alphaStart;
    public Float alphaEnd;
    public int activeColor;
    public boolean dirty;
    /**
     * The four factors are multipliers of the scaled text size, used for path generation and
     * insets.
     */
    public final float topFactor;
    public final float bottomFactor;
    public final float startFactor;
    public final float spacingFactor;
    public final boolean isTranslucent;
    public final boolean scaleOnUpdate;

    /**
     * The corner radius is fixed into the paint's path effect here, so later changes to
     * cornerRadius feed only path generation and snapshots.
     */
    public CornerOutline(ArrayList paths, float radius, float topScale, float bottomScale, float startScale, float spacingScale, boolean translucent, boolean scale) {
        this.cornerRadius = radius;
        this.sourcePaths = paths;
        this.isTranslucent = translucent;
        this.topFactor = topScale;
        this.bottomFactor = bottomScale;
        this.startFactor = startScale;
        this.spacingFactor = spacingScale;
        this.scaleOnUpdate = scale;
        this.outlinePaths = CollectionUtils4.newList();
        this.paint = PaintFactory.createPaint(1);
        this.dirty = true;
        this.colorMode = BorderStyle2.DISABLED;
        // Replaces the empty list created above with Paths converted from the given source shapes.
        this.outlinePaths = (ArrayList) PathBuilder.toPaths(this.sourcePaths);
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setPathEffect(new CornerPathEffect(this.cornerRadius));
    }

    @Override
    public void setColors(int activeValue, int inactiveValue) {
        int newActiveColor;
        // With translucency on, both colors pass through ViewHelpers.withAlpha before being
        // stored, so the getters return the adjusted colors, not the arguments.
        if (this.isTranslucent) {
            newActiveColor = ViewHelpers.withAlpha(activeValue, BottomSheetHeight.scaleValue(153.0f));
        } else {
            newActiveColor = activeValue;
        }
        this.activeColor = newActiveColor;
        if (this.isTranslucent) {
            inactiveValue = ViewHelpers.withAlpha(inactiveValue, BottomSheetHeight.scaleValue(153.0f));
        }
        this.inactiveColor = inactiveValue;
        // INVERTED paints with the active color and every other mode with the inactive one;
        // setColorMode alone does not touch the paint color, so call setColors after changing the
        // mode.
        this.paint.setColor(this.colorMode == BorderStyle2.INVERTED ? this.activeColor : this.inactiveColor);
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
        // Passes startFactor times v, together with alphaEnd, to AlphaMath.computeScaledOffset.
        return AlphaMath.computeScaledOffset(this.alphaEnd, this.startFactor * v);
    }

    @Override
    public float getVerticalInset(float v) {
        // Uses the larger of topFactor and bottomFactor, so factors 0.2 and 0.3 with v of 10 give
        // 3 before the alphaEnd adjustment.
        return AlphaMath.computeScaledOffset(this.alphaEnd, v * Math.max(this.topFactor, this.bottomFactor));
    }

    @Override
    public void draw(Canvas c) {
        Preconditions.checkIndex(c, 0);
        // Clearing the flag first means a second call before the next onPreDraw or setDirty(true)
        // paints nothing.
        if (this.dirty) {
            this.dirty = false;
            Paint p = this.paint;
            // The unsigned shift by 24 keeps only the top byte of applyAlpha's result, giving the
            // paint a 0 to 255 alpha.
            p.setAlpha(AlphaMath.applyAlpha(this.alphaStart, -16777216) >>> 24);
            Iterator it = ViewUtils.iteratorOf(this.outlinePaths);
            while (it.hasNext()) {
                c.drawPath((Path) ViewUtils.nextElement(it), p);
            }
        }
    }

    // A given alpha stays on the paint; otherwise the paint's own alpha is restored after drawing.
    public final void drawWithAlpha(Canvas c, Integer foreground) {
        int alpha;
        if (this.dirty) {
            this.dirty = false;
            if (foreground != null) {
                alpha = foreground;
            } else {
                alpha = this.paint.getAlpha();
            }
            Paint paintAlpha = this.paint;
            // Shifting alpha left by 24 puts it in the top byte for applyAlpha, and the unsigned
            // shift back reads the result; an alpha of 128 goes in as 0x80000000.
            paintAlpha.setAlpha(AlphaMath.applyAlpha(this.alphaStart, alpha << 24) >>> 24);
            Iterator it = ViewUtils.iteratorOf(this.outlinePaths);
            while (it.hasNext()) {
                c.drawPath((Path) ViewUtils.nextElement(it), paintAlpha);
            }
            if (foreground == null) {
                paintAlpha.setAlpha(alpha);
            }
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
        // The span arguments are ignored; drawing uses the shapes from the last constructor,
        // setPaths or updateLayout call.
        draw(c);
    }

    @Override
    public void setEmphasized(boolean v) {
    }

    @Override
    public void setDirty(boolean d) {
        this.dirty = d;
    }

    /**
     * Replaces the source shapes and rebuilds the drawn Paths; with scaleOnUpdate the radius
     * becomes a quarter of the given value, so 24 gives 6, and otherwise it is left unchanged.
     */
    public final void setPaths(List paths, float radius) {
        // The list must be an ArrayList, or this cast throws ClassCastException.
        this.sourcePaths = (ArrayList) paths;
        if (this.scaleOnUpdate) {
            this.cornerRadius = radius / 4.0f;
        }
        this.outlinePaths = (ArrayList) PathBuilder.toPaths(paths);
    }

    @Override
    public boolean onPreDraw() {
        // Always returns true after marking the outline for repainting.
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
        // The snapshot holds the same sourcePaths list reference; updateLayout and setPaths assign
        // new lists rather than changing that one.
        CornerState state = new CornerState(0);
        state.activeColor = this.activeColor;
        state.inactiveColor = this.inactiveColor;
        state.cornerRadius = this.cornerRadius;
        state.paths = this.sourcePaths;
        state.translucent = this.isTranslucent;
        state.topFactor = this.topFactor;
        state.bottomFactor = this.bottomFactor;
        state.startFactor = this.startFactor;
        state.spacingFactor = this.spacingFactor;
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
    public void updateLayout(Layout layout, Alignment3 alignment, float size, int start, int end) {
        Preconditions.requireNonNull(layout);
        // Each edge factor is multiplied by this scale, built from alphaEnd through floatOrOne and
        // the text size, before PathGenerator builds the shapes from the layout and spacingFactor.
        float renderScale = CanvasDrawUtils2.floatOrOne(this.alphaEnd) * size;
        ArrayList computedPaths = PathGenerator.INSTANCE.generatePaths(PathGenerator.computeLayoutPath(layout, this.spacingFactor), this.startFactor * renderScale, this.topFactor * renderScale, this.bottomFactor * renderScale, this.cornerRadius, true);
        this.sourcePaths = computedPaths;
        // The radius was already passed to generatePaths above, so the new size / 4 value, 10 for
        // size 40, only affects the next call.
        if (this.scaleOnUpdate) {
            this.cornerRadius = size / 4.0f;
        }
        this.outlinePaths = (ArrayList) PathBuilder.toPaths(computedPaths);
    }
}
