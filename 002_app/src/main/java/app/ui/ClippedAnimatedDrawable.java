/*
 * Wraps a drawable, clips its drawing to the path of the current clip shape, and forwards
 * animation start, stop and running queries to the wrapped drawable when it is Animatable.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public final class ClippedAnimatedDrawable extends DrawableWrapper implements Animatable {
    public ClipState clipState;

    /**
     * With no shape the wrapped drawable draws unclipped, and an empty path skips the save and
     * clip entirely.
     */
    @Override
    public final void draw(Canvas canvas) {
        Preconditions.requireNonNull(canvas);
        ClipShape clipShape = clipState.shape;
        if (clipShape != null) {
            Path path = clipShape.path;
            // -1 marks that no clip was applied, so nothing needs restoring.
            int saveCount;
            if (path.isEmpty()) {
                saveCount = -1;
            } else {
                saveCount = canvas.save();
                canvas.clipPath(path);
            }
            try {
                super.draw(canvas);
                if (saveCount == -1) {
                    return;
                }
            } catch (Throwable e) {
                // The canvas is restored before rethrowing, so a failed draw doesn't leave the
                // clip in place for later drawing on the same canvas.
                if (saveCount != -1) {
                    canvas.restoreToCount(saveCount);
                }
                throw e;
            }
            // Reached only after a clipped draw succeeded; pairs with the save above to undo the
            // clip.
            canvas.restoreToCount(saveCount);
            return;
        }
        super.draw(canvas);
    }

    /**
     * Reports false when the wrapped drawable is not Animatable, including when it is null.
     */
    @Override
    public final boolean isRunning() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable != null) {
                return animatable.isRunning();
            }
        }
        return false;
    }

    /**
     * start and stop do nothing when the wrapped drawable is not Animatable.
     */
    @Override
    public final void start() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable != null) {
                animatable.start();
            }
        }
    }

    @Override
    public final void stop() {
        Drawable drawable = getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable != null) {
                animatable.stop();
            }
        }
    }

    public ClippedAnimatedDrawable(Drawable drawable) {
        super(drawable);
    }
}
