/*
 * Shows or hides a view, either at once or with a 250 ms alpha fade that is handed to a
 * FadeAnimationListener along with the target state.
 */
package app.ui;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public abstract class ViewVisibilityHelper2 {
    public static final void setVisibilityAnimated(View view, int hiddenVisibility, boolean show, boolean animate) {
        if (view == null) {
            return;
        }
        int currentVisibility = view.getVisibility();

        // Returns early when the view is already in the requested state, meaning visible for show
        // or any non-visible value for hide; a null view is ignored.
        if (true == show) {
            if (currentVisibility == 0) {
                return;
            }
        } else if (currentVisibility != 0) {
            return;
        }

        if (true == animate) {
            view.clearAnimation();

            float alpha = view.getAlpha();

            float target = (true == show) ? 1.0f : 0.0f;

            Animation alphaAnimation = new AlphaAnimation(alpha, target);
            alphaAnimation.setDuration(250L);
            alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            alphaAnimation.setAnimationListener(new FadeAnimationListener(view, hiddenVisibility, show));
            view.startAnimation(alphaAnimation);
        } else {
            // Without animation, show sets VISIBLE (0) and hide uses the caller's
            // hiddenVisibility, such as GONE or INVISIBLE.
            int visibility = (true == show) ? 0 : hiddenVisibility;
            ViewUtils4.setVisibility(view, visibility, 1744557366);
        }
    }
}
