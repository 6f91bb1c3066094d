/*
 * Paints a border for a drawable from a BorderSpec that holds per-side widths, per-side colors and
 * corner radii. draw picks one of three routes: a single stroke when all four widths and all four
 * colors match, four clipped wedge segments when the widths match but the colors differ, and
 * drawSide strips when the widths differ. Every route ends in drawBorderPath, which strokes either
 * the cached borderPath or a round rect. The static scratch rects are shared by all instances, so
 * their contents only hold within a single draw call. Equality and hashing depend only on the
 * spec.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class BorderDrawable extends Drawable implements Matchable {
    /**
     * Scratch rects reused on each draw to avoid allocation; any instance may overwrite them, so
     * never keep values in them between calls.
     */
    public static final RectF clipRect = PaintFactory.createRectF();
    public static final RectF borderRect = PaintFactory.createRectF();
    public static final RectF innerRect = PaintFactory.createRectF();
    public Paint paint;
    /**
     * Reset and rebuilt for each colored side in the mixed-color route.
     */
    public Path segmentPath;
    /**
     * When useBorderPath is true, this path is stroked instead of a round rect. drawBorderPath
     * fills it only while it is empty, so it keeps the first shape built into it.
     */
    public Path borderPath;
    public BorderSpec spec;
    public boolean useBorderPath;

    /**
     * Closes a side's wedge with its last corner and clips the canvas to it, so the full border
     * drawn next shows only inside that wedge. Callers wrap this in save and restoreToCount to
     * undo the clip.
     */
    public static Path clipAndGetPath(Canvas canvas, Path path, BorderDrawable borderDrawable, float f, float f2) {
        path.lineTo(f, f2);
        path.close();
        canvas.clipPath(path);
        return borderDrawable.useBorderPath ? borderDrawable.borderPath : null;
    }

    @Override
    @Deprecated
    public final int getOpacity() {
        return -1;
    }

    /**
     * Checks for non-null first; matching then means equals, which compares only the spec.
     */
    @Override
    public final boolean matches(Object obj) {
        Preconditions.requireNonNull(obj);
        return equals(obj);
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    /**
     * Draws one side when the widths differ. It clips to that side's strip (f2..f5) and strokes
     * the whole border on a rect inset by half the strip, so the stroke is centered in the strip.
     * z selects a horizontal inset for the left and right strips. For example, bounds 0..100 wide
     * with a left width of 8 give a strip at x 0..8, an inset of 4, and a stroked rect at x 4..96.
     */
    private final void drawSide(Canvas canvas, float f, float f2, float f3, float f4, float f5, int i, boolean z) {
        Paint paint = this.paint;
        paint.setStrokeWidth(f);
        paint.setColor(i);
        RectF rectF = clipRect;
        rectF.set(f2, f3, f4, f5);
        RectF rectF2 = borderRect;
        ViewHelpers3.setRectFromBounds(rectF2, this);
        if (z) {
            rectF2.inset(rectF.centerX() - rectF.left, 0.0f);
        } else {
            rectF2.inset(0.0f, rectF.centerY() - rectF.top);
        }
        // Save and restore keep this strip's clip from affecting the next side.
        int save = canvas.save();
        canvas.clipRect(rectF);
        drawBorderPath(canvas, paint, this.useBorderPath ? this.borderPath : null, rectF2, this.spec.radii);
        canvas.restoreToCount(save);
    }

    @Override
    public final void draw(Canvas canvas) {
        boolean z;
        Preconditions.checkIndex(canvas, 0);
        BorderSpec borderSpec = this.spec;
        int i = borderSpec.leftColor;
        // z is true only if all four colors are equal.
        if (i == borderSpec.topColor) {
            int i2 = borderSpec.rightColor;
            z = i == i2 && i2 == borderSpec.bottomColor;
        } else {
            z = false;
        }
        float f = borderSpec.leftWidth;
        if (f == borderSpec.topWidth) {
            float f2 = borderSpec.rightWidth;
            if (f == f2 && f2 == borderSpec.bottomWidth) {
                // Equal widths on all sides: one stroke if the colors match, else four clipped segments.
                if (f != 0.0f) {
                    if (z) {
                        // Inset by half the stroke so the stroke stays inside the bounds; for
                        // example, width 4 on bounds 0,0,100,50 strokes the rect 2,2,98,48.
                        float f3 = f / 2.0f;
                        RectF rectF = borderRect;
                        ViewHelpers3.setRectFromBounds(rectF, this);
                        rectF.inset(f3, f3);
                        Paint paint = this.paint;
                        paint.setStrokeWidth(f);
                        paint.setColor(i);
                        drawBorderPath(canvas, paint, this.useBorderPath ? this.borderPath : null, rectF, this.spec.radii);
                        return;
                    }
                    Paint paint2 = this.paint;
                    paint2.setStrokeWidth(f);
                    float f4 = borderSpec.leftWidth / 2.0f;
                    RectF rectF2 = borderRect;
                    ViewHelpers3.setRectFromBounds(rectF2, this);
                    int save = canvas.save();
                    // Works in bounds-relative coordinates; the final restoreToCount(save) undoes
                    // the translate.
                    canvas.translate(rectF2.left, rectF2.top);
                    rectF2.offsetTo(0.0f, 0.0f);
                    rectF2.inset(f4, f4);
                    RectF rectF3 = innerRect;
                    rectF3.set(rectF2);
                    // The inner rect shrinks by a third of the shorter side, and the wedge edges
                    // meet its corners. For example, bounds 90x60 with width 6 give a stroke rect
                    // of 3,3,87,57; the shorter side is 54, so the inset is 18 and the inner rect
                    // is 21,21,69,39.
                    float min = Math.min(rectF2.width(), rectF2.height()) / 3.0f;
                    rectF3.inset(min, min);
                    int i3 = borderSpec.leftColor;
                    // A zero color skips its side, so that side stays unpainted.
                    if (i3 != 0) {
                        int save2 = canvas.save();
                        paint2.setColor(i3);
                        Path path = this.segmentPath;
                        path.reset();
                        // Left wedge: the outer corners are pushed out by half the stroke so the
                        // clip also covers the stroke's outer half.
                        path.moveTo(rectF2.left - f4, rectF2.top - f4);
                        path.lineTo(rectF3.left, rectF3.top);
                        path.lineTo(rectF3.left, rectF3.bottom);
                        drawBorderPath(canvas, paint2, clipAndGetPath(canvas, path, this, rectF2.left - f4, rectF2.bottom + f4), rectF2, borderSpec.radii);
                        canvas.restoreToCount(save2);
                    }
                    int i4 = borderSpec.topColor;
                    if (i4 != 0) {
                        int save3 = canvas.save();
                        paint2.setColor(i4);
                        Path path2 = this.segmentPath;
                        path2.reset();
                        path2.moveTo(rectF2.left - f4, rectF2.top - f4);
                        path2.lineTo(rectF3.left, rectF3.top);
                        path2.lineTo(rectF3.right, rectF3.top);
                        drawBorderPath(canvas, paint2, clipAndGetPath(canvas, path2, this, rectF2.right + f4, rectF2.top - f4), rectF2, borderSpec.radii);
                        canvas.restoreToCount(save3);
                    }
                    int i5 = borderSpec.rightColor;
                    if (i5 != 0) {
                        int save4 = canvas.save();
                        paint2.setColor(i5);
                        Path path3 = this.segmentPath;
                        path3.reset();
                        path3.moveTo(rectF2.right + f4, rectF2.top - f4);
                        path3.lineTo(rectF3.right, rectF3.top);
                        path3.lineTo(rectF3.right, rectF3.bottom);
                        drawBorderPath(canvas, paint2, clipAndGetPath(canvas, path3, this, rectF2.right + f4, rectF2.bottom + f4), rectF2, borderSpec.radii);
                        canvas.restoreToCount(save4);
                    }
                    int i6 = borderSpec.bottomColor;
                    if (i6 != 0) {
                        int save5 = canvas.save();
                        paint2.setColor(i6);
                        Path path4 = this.segmentPath;
                        path4.reset();
                        path4.moveTo(rectF2.left - f4, rectF2.bottom + f4);
                        path4.lineTo(rectF3.left, rectF3.bottom);
                        path4.lineTo(rectF3.right, rectF3.bottom);
                        drawBorderPath(canvas, paint2, clipAndGetPath(canvas, path4, this, rectF2.right + f4, rectF2.bottom + f4), rectF2, borderSpec.radii);
                        canvas.restoreToCount(save5);
                    }
                    canvas.restoreToCount(save);
                    return;
                }
                // All widths equal and zero: nothing is drawn.
                return;
            }
        }
        // Unequal widths: each side with a positive width and a nonzero color is drawn as its own
        // strip. The strip is clamped to the bounds, so a width larger than the drawable cannot
        // reach past the opposite edge.
        Rect drawableBounds = PaintFactory.getDrawableBounds(this);
        BorderSpec borderSpec3 = this.spec;
        float f5 = borderSpec3.leftWidth;
        if (f5 > 0.0f && borderSpec3.leftColor != 0) {
            drawSide(canvas, f5, drawableBounds.left, drawableBounds.top, Math.min(drawableBounds.left + f5, drawableBounds.right), drawableBounds.bottom, borderSpec3.leftColor, true);
        }
        float f6 = borderSpec3.rightWidth;
        if (f6 > 0.0f && borderSpec3.rightColor != 0) {
            drawSide(canvas, f6, Math.max(drawableBounds.right - f6, drawableBounds.left), drawableBounds.top, drawableBounds.right, drawableBounds.bottom, borderSpec3.rightColor, true);
        }
        float f7 = borderSpec3.topWidth;
        if (f7 > 0.0f && borderSpec3.topColor != 0) {
            drawSide(canvas, f7, drawableBounds.left, drawableBounds.top, drawableBounds.right, Math.min(drawableBounds.top + f7, drawableBounds.bottom), borderSpec3.topColor, false);
        }
        float f8 = borderSpec3.bottomWidth;
        if (f8 > 0.0f && borderSpec3.bottomColor != 0) {
            drawSide(canvas, f8, drawableBounds.left, Math.max(drawableBounds.bottom - f8, drawableBounds.top), drawableBounds.right, drawableBounds.bottom, borderSpec3.bottomColor, false);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderDrawable)) {
            return false;
        }
        // Paint state and paths are ignored; only the spec counts, which keeps equals consistent
        // with hashCode.
        return Preconditions.areEqual(this.spec, ((BorderDrawable) obj).spec);
    }

    @Override
    public final ColorFilter getColorFilter() {
        return this.paint.getColorFilter();
    }

    @Override
    public final int hashCode() {
        return this.spec.hashCode();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    /**
     * Draws nothing when radii are null. With a path, it builds a round-rect path from the radii
     * only if the path is empty, then strokes it. Without a path, it strokes a round rect using
     * the first radius, capped at half the shorter side; for example, a 100x40 rect with radii[0]
     * of 30 uses a radius of 20.
     */
    public static final void drawBorderPath(Canvas canvas, Paint paint, Path path, RectF rectF, float[] fArr) {
        if (fArr != null) {
            float min = Math.min(rectF.width(), rectF.height()) / 2.0f;
            if (path != null) {
                if (path.isEmpty()) {
                    PaintFactory.addRoundRectPath(path, rectF, fArr);
                }
                canvas.drawPath(path, paint);
                return;
            }
            float min2 = Math.min(min, fArr[0]);
            canvas.drawRoundRect(rectF, min2, min2, paint);
        }
    }
}
