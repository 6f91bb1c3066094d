/*
 * Draws a rounded rectangle in one colour, then overlays bands of shadowWidth along its four edges
 * using SRC_ATOP, so the bands only tint pixels already inside the rounded shape. The top and left
 * bands share one fixed colour, and the bottom and right bands share the other. isInverted swaps
 * the two colours, which flips which edges appear lit. All values come from the constructor, and
 * the Paint and RectF are reused on every draw.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ShadowRoundRectDrawable extends Drawable {
    public final int color;
    public final float radius;
    public final float shadowWidth;
    public final boolean isInverted;
    public final Paint paint;
    public final RectF bounds;
    public final PorterDuffXfermode xfermode;

    public ShadowRoundRectDrawable(float f, float f2, int i, boolean z) {
        this.color = i;
        this.radius = f;
        this.shadowWidth = f2;
        this.isInverted = z;
        this.paint = ViewUtils3.newAntiAliasPaint();
        this.bounds = PaintFactory.newRectF();
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public final void draw(Canvas canvas) {
        Preconditions.requireNonNull(canvas);
        RectF rectF = this.bounds;
        ViewHelpers3.setRectFromBounds(rectF, this);
        // The offscreen layer lets SRC_ATOP composite the bands against the rounded rect alone,
        // not against whatever is already on the canvas.
        int saveLayer = canvas.saveLayer(rectF, null);
        Paint paint = this.paint;
        // The shared paint still holds SRC_ATOP from the previous draw, so the mode is cleared
        // before the base shape is painted.
        paint.setXfermode(null);
        paint.setColor(this.color);
        canvas.drawRoundRect(rectF, this.radius, this.radius, paint);
        paint.setXfermode(this.xfermode);
        paint.setColor(this.isInverted ? 1493172224 : 1509949439);
        canvas.drawRect(rectF.left, rectF.top, rectF.right, rectF.top + this.shadowWidth, paint);
        // The side bands run from top plus shadowWidth to bottom minus shadowWidth, so they do not
        // overlap the top and bottom bands. With a width of 4, the left band covers top+4 to
        // bottom-4.
        canvas.drawRect(rectF.left, this.shadowWidth + rectF.top, rectF.left + this.shadowWidth, rectF.bottom - this.shadowWidth, paint);
        paint.setColor(this.isInverted ? 1509949439 : 1493172224);
        canvas.drawRect(rectF.left, rectF.bottom - this.shadowWidth, rectF.right, rectF.bottom, paint);
        canvas.drawRect(rectF.right - this.shadowWidth, this.shadowWidth + rectF.top, rectF.right, rectF.bottom - this.shadowWidth, paint);
        canvas.restoreToCount(saveLayer);
    }

    @Override
    @Deprecated
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, which reports that the drawable has partly transparent
        // pixels, such as its rounded corners.
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
