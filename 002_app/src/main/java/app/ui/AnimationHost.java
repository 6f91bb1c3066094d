/*
 * Callbacks for animated bounds and for setting an animated width or height.
 */
package app.ui;

import android.graphics.Rect;

public interface AnimationHost {
    void onAnimationBounds(Rect rect, BoundsAnimation animation, boolean z);

    void setAnimatedHeight(int i);

    void setAnimatedWidth(int i);
}
