/*
 * Draws four drawables in a fixed stack: background, then content clipped by a mask in an
 * offscreen layer, then foreground on top. Color filter and alpha reach content, foreground and
 * mask but not background. Every drawable is given the current bounds during each draw, so none
 * needs its own bounds set beforehand.
 */
package app.ui;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class MaskedDrawable extends Drawable {
    public Context context;
    public Drawable background;
    public Drawable mask;
    public Drawable foreground;
    public Drawable content;

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.content.setColorFilter(colorFilter);
        this.foreground.setColorFilter(colorFilter);
        this.mask.setColorFilter(colorFilter);
    }

    @Override
    public final void setAlpha(int i) {
        this.content.setAlpha(i);
        this.foreground.setAlpha(i);
        this.mask.setAlpha(i);
    }

    @Override
    public final void draw(Canvas canvas) {
        Preconditions.requireNonNull(canvas);
        Drawable drawable = this.background;
        // The background is drawn before any layer is opened, so the mask never clips it.
        drawable.setBounds(getBounds());
        drawable.draw(canvas);
        canvas.save();
        // This offscreen layer collects the content so the mask acts on the content alone and not
        // on the background below.
        canvas.saveLayer(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom, null);
        Drawable drawable2 = this.content;
        drawable2.setBounds(getBounds());
        drawable2.draw(canvas);
        // DST_IN keeps the content only where the mask is drawn
        Paint paint = new Paint();
        paint.setBlendMode(BlendMode.DST_IN);
        canvas.save();
        // The paint's DST_IN mode applies when this inner layer is restored and merged into the
        // content layer beneath it.
        canvas.saveLayer(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom, paint);
        Drawable drawable3 = this.mask;
        drawable3.setBounds(getBounds());
        drawable3.draw(canvas);
        // The four restores match the two save and two saveLayer calls: the first merges the mask
        // into the content layer, and a later one merges the masked content onto the canvas.
        canvas.restore();
        canvas.restore();
        canvas.restore();
        canvas.restore();
        Drawable drawable4 = this.foreground;
        drawable4.setBounds(getBounds());
        drawable4.draw(canvas);
        // Calling invalidateSelf at the end of draw asks for another draw, so the drawable keeps
        // redrawing while it is shown.
        invalidateSelf();
    }

    @Override
    @kotlin.Deprecated
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }
}
