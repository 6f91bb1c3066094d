/*
 * Draws a bitmap inside a circle whose radius is half the shorter side of the bounds. It can
 * shrink the bitmap by an inset and stroke a ring at the edge. onBoundsChange sets the radius and
 * setAlpha refreshes the ring paint, so nothing appears until bounds are set.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

public final class CircleBorderDrawable extends BitmapDrawable {
    public CircleBorderSpec borderSpec;
    public Paint borderPaint;
    public int radius;
    public int alpha;

    public CircleBorderDrawable(final Resources resources, final Bitmap bitmap) {
        super(resources, bitmap);
    }

    @Override
    public final void draw(final Canvas canvas) {
        Preconditions.requireNonNull(canvas);
        final int radius = this.radius;
        // A radius of 0, as before any bounds are set, draws nothing at all.
        if (radius != 0) {
            final CircleBorderSpec borderSpec = this.borderSpec;
            if (borderSpec != null) {
                final float inset = borderSpec.inset;
                if (!(inset < 0.0f)) {
                    final float strokeWidth = borderSpec.strokeWidth;
                    if (!(strokeWidth < 0.0f)) {
                        // An inset larger than the radius leaves nothing to draw
                        if (!(inset > radius)) {
                            final float boundsCenterX = DrawingHelpers.boundsCenterX(this);
                            final float boundsCenterY = DrawingHelpers.boundsCenterY(this);
                            if (inset > 0.0f) {
                                final float n = radius;
                                // The scale shrinks the bitmap about the center; radius 50 and
                                // inset 10 give 40 / 50 = 0.8.
                                final float n2 = (n - inset) / n;
                                canvas.save();
                                canvas.scale(n2, n2, boundsCenterX, boundsCenterY);
                                super.draw(canvas);
                                canvas.restore();
                            }
                            else {
                                super.draw(canvas);
                            }
                            if (strokeWidth > 0.0f) {
                                // The stroke is centered at radius minus half its width so it
                                // stays inside the bounds; radius 50 and stroke 4 put it at 48,
                                // covering 46 to 50.
                                canvas.drawCircle(boundsCenterX, boundsCenterY, radius - strokeWidth / 2.0f, this.borderPaint);
                            }
                        }
                        return;
                    }
                }
            }
            // With no spec, or with a negative inset or stroke width, the bitmap is drawn plainly
            // with no ring.
            super.draw(canvas);
        }
    }

    @Override
    public final void onBoundsChange(final Rect rect) {
        Preconditions.requireNonNull(rect);
        super.onBoundsChange(rect);
        // This is integer half of the shorter side, so bounds of 101 by 80 give 40.
        this.radius = Math.min(rect.width(), rect.height()) / 2;
    }

    @Override
    public final void setAlpha(final int n) {
        super.setAlpha(n);
        this.alpha = n;
        final CircleBorderSpec borderSpec = this.borderSpec;
        if (borderSpec != null) {
            final Paint borderPaint = this.borderPaint;
            // Stroke width and color are reapplied from the spec on every alpha change, so
            // borderPaint must be set whenever borderSpec is.
            borderPaint.setStrokeWidth(borderSpec.strokeWidth);
            // The spec's base color is combined with the drawable's current alpha through
            // multiplyAlpha.
            borderPaint.setColor(ColorAlphaHelper.multiplyAlpha(borderSpec.baseColor, this.alpha));
        }
    }
}
