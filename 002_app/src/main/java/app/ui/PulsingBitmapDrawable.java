/*
 * Bitmap drawable that applies pulseAlpha to its paint on every draw. Its constructor starts an
 * endless linear ValueAnimator over 128 to 200 and binds an update listener to this drawable.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

// Pulses its paint alpha between 128 and 200
public final class PulsingBitmapDrawable extends BitmapDrawable {
    /**
     * This starting value is applied in draw until something else changes it.
     */
    public int pulseAlpha = 200;

    public PulsingBitmapDrawable(final Resources resources, final Bitmap bitmap) {
        super(resources, bitmap);
        final ValueAnimator animator = ValueAnimator.ofInt(new int[] { 128, 200 });
        ViewUtils3.setLinearInterpolator(animator);
        animator.setDuration(750L);
        // Repeat mode 2 is ValueAnimator.REVERSE and count -1 is INFINITE, so each 128 to 200 to
        // 128 cycle takes 1500 ms.
        animator.setRepeatMode(2);
        animator.setRepeatCount(-1);
        ClickHandler6.bindUpdateListener(animator, this, 7);
        animator.start();
    }

    @Override
    public final void draw(final Canvas canvas) {
        Preconditions.requireNonNull(canvas);
        // Overwrites any alpha set through setAlpha each time the drawable draws.
        this.getPaint().setAlpha(this.pulseAlpha);
        super.draw(canvas);
    }
}
