/*
 * Drawable callback that keeps the owner's cached intrinsic width and height in step with its
 * primary and secondary drawables whenever either one invalidates.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class DrawableInvalidateCallback implements Drawable.Callback {
    public final DrawablePairHost owner;

    public DrawableInvalidateCallback(DrawablePairHost host) {
        this.owner = host;
    }

    @Override
    public final void invalidateDrawable(Drawable d) {
        Checks.requireNonNull(d);
        Drawable drawable = this.owner.primaryDrawable;
        // Matching is by identity. If both owner fields hold the same drawable, only the primary
        // sizes are refreshed, and any other drawable is ignored.
        if (d == drawable) {
            this.owner.primaryWidth = drawable.getIntrinsicWidth();
            this.owner.primaryHeight = drawable.getIntrinsicHeight();
        } else {
            Drawable drawable2 = this.owner.secondaryDrawable;
            if (d == drawable2) {
                this.owner.secondaryWidth = drawable2.getIntrinsicWidth();
                this.owner.secondaryHeight = drawable2.getIntrinsicHeight();
            }
        }
    }

    /**
     * Scheduling and unscheduling requests are accepted and dropped.
     */
    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
    }
}
