/*
 * Abstract Drawable whose subclasses provide an animator update listener, configure the underlay
 * from a context and UnderlayConfig, and accept an available width and height.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class UnderlayDrawable extends Drawable {
    public abstract ValueAnimator.AnimatorUpdateListener getAnimatorListener();

    public abstract void initializeUnderlay(Context context, UnderlayConfig underlayConfig);

    public abstract void setAvailableHeight(int width, int height);
}
