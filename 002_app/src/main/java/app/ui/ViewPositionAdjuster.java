/*
 * clamps a view's current translation to its parent and writes the clamped values back
 */
package app.ui;

import android.view.View;

public final class ViewPositionAdjuster implements Runnable {
    public final View view;

    public ViewPositionAdjuster(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        // the current translation is read first, so the clamp works from where the view is now
        Pair pair = InspectorOverlay.clampToParent(view, translationX, translationY);
        // the first value read from the pair becomes translationX and the second translationY,
        // each set with its own fixed id
        float f = InteropUtils.pairFloatValue(pair);
        float unboxFloat = InteropHelpers.unboxFloat(pair);
        ViewUtils4.setTranslationX(view, f, -2108153244);
        ViewUtils4.setTranslationY(view, unboxFloat, -298691354);
    }
}
