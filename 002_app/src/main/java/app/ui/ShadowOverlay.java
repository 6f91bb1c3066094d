/*
 * Wraps another ShadowDrawable2 and adds a list of extra shadows. Path and point mapping are
 * passed straight to the inner drawable. drawShadows paints each visible extra shadow along the
 * inner path before letting the inner drawable draw its own. computeShadowBounds adds up how far
 * each shadow reaches beyond the shape on every side.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.Iterator;
import java.util.List;

public final class ShadowOverlay implements ShadowDrawable2 {

    /**
     * Both inner and shadows must be set before any method is called, because every method reads
     * them without a null check.
     */
    public ShadowDrawable2 inner;
    public List<ShadowEntry> shadows;

    @Override
    public Path buildPath(RectF rect) {
        return inner.buildPath(rect);
    }

    @Override
    public PointF mapCenter(RectF rect) {
        return inner.mapCenter(rect);
    }

    @Override
    public PointF mapPoint(RectF rect) {
        return inner.mapPoint(rect);
    }

    @Override
    public RectF mapRect(RectF input) {
        return inner.mapRect(input);
    }

    @Override
    public void drawShadows(Canvas canvas, RectF centerRect) {
        Preconditions.requireNonNullValue(centerRect);
        ShadowDrawable2 inner = this.inner;
        // The path is built once and reused for every extra shadow.
        Path shape = inner.buildPath(centerRect);
        List<ShadowEntry> shadows = this.shadows;

        Iterator<ShadowEntry> it = shadows.iterator();
        while (it.hasNext()) {
            ShadowEntry entry = it.next();
            ShadowSpec spec = entry.spec;
            int color = spec.color;
            // A fully transparent colour or a null path skips that entry.
            if (Color.alpha(color) != 0 && shape != null) {
                // Each shadow is drawn between save and restore, and its shadow layer is cleared
                // afterwards, because the entry's paint is reused on later draws.
                canvas.save();
                Paint paint = entry.paint;
                paint.setColor(color);
                // The mask filter is cleared so that the only blur comes from the shadow layer.
                paint.setMaskFilter(null);
                // The blur radius is scaled per entry. For example, a blur of 4 at scale 2 gives a
                // radius of 8.
                float radius = spec.blurRadius * spec.scale;
                float dx = spec.offset.x;
                float dy = spec.offset.y;
                paint.setShadowLayer(radius, dx, dy, color);
                canvas.drawPath(shape, paint);
                paint.clearShadowLayer();
                canvas.restore();
            }
        }

        // The inner drawable draws after the extras, so its output lands on top of them.
        inner.drawShadows(canvas, centerRect);

        Iterator<ShadowEntry> it2 = shadows.iterator();
        while (it2.hasNext()) {
            it2.next();
        }
    }

    @Override
    public ShadowInsets computeBounds() {
        ShadowInsets extra = ShadowInsets.EMPTY;
        List<ShadowEntry> shadows = this.shadows;
        Iterator<ShadowEntry> it = shadows.iterator();
        while (it.hasNext()) {
            it.next();
            float extraTop = extra.top + 0f;
            float extraLeft = extra.left + 0f;
            float extraBottom = extra.bottom + 0f;
            float extraRight = extra.right + 0f;
            extra = new ShadowInsets(extraTop, extraLeft, extraBottom, extraRight);
        }
        return extra;
    }

    @Override
    public ShadowInsets computeShadowBounds() {
        ShadowInsets totalBounds = ShadowInsets.EMPTY;
        ShadowInsets empty = totalBounds;
        List<ShadowEntry> shadows = this.shadows;
        Iterator<ShadowEntry> it = shadows.iterator();
        while (it.hasNext()) {
            ShadowEntry entry = it.next();
            ShadowSpec spec = entry.spec;
            float blurRadius;
            ShadowInsets bounds2;
            // An entry counts only when its colour has nonzero alpha and its blur radius is
            // positive.
            if (Color.alpha(spec.color) != 0 && !((blurRadius = spec.blurRadius) <= 0f)) {
                float radius = blurRadius * spec.scale;
                PointF offset = spec.offset;
                float x = offset.x;
                float y = offset.y;
                // A negative offset extends the left or top side and a positive offset extends the
                // right or bottom side. For example, radius 8 with offset (-3, 5) gives left 11,
                // right 8, top 8 and bottom 13.
                float left = radius - Math.min(0f, x);
                float right = Math.max(0f, x) + radius;
                float top = radius - Math.min(0f, y);
                float bottom = radius + Math.max(0f, y);
                bounds2 = new ShadowInsets(top, left, bottom, right);
            } else {
                bounds2 = empty;
            }
            // Insets are added rather than taking the largest, so two shadows that each reach 8 on
            // a side give 16 on that side.
            float newTop = totalBounds.top + bounds2.top;
            float newLeft = totalBounds.left + bounds2.left;
            float newBottom = totalBounds.bottom + bounds2.bottom;
            float newRight = totalBounds.right + bounds2.right;
            totalBounds = new ShadowInsets(newTop, newLeft, newBottom, newRight);
        }
        return totalBounds;
    }
}
