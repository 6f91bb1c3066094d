/*
 * Animates a view's bottom margin from startMargin to endMargin and then runs a completion
 * callback. On each frame, applyTransformation writes the interpolated margin into the given
 * layout params and reapplies them to the view, and once progress reaches 1 it invokes the
 * callback.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import kotlin.jvm.functions.Function0;

public final class MarginAnimation extends Animation {
    public final ViewGroup.MarginLayoutParams marginParams;
    public final int startMargin;
    public final int endMargin;
    public final View targetView;
    public final Function0 onFinished;

    public MarginAnimation(View view, ViewGroup.MarginLayoutParams marginLayoutParams, Function0 function0, int n, int n2) {
        this.marginParams = marginLayoutParams;
        this.startMargin = n;
        this.endMargin = n2;
        this.targetView = view;
        this.onFinished = function0;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        ViewGroup.MarginLayoutParams marginLayoutParams = this.marginParams;
        // With null params no margin changes, but the callback still fires when progress reaches
        // 1.
        if (marginLayoutParams != null) {
            int start = this.startMargin;
            // The interpolator receives the distance, the progress and the start; for start 20,
            // end 120 and f 0.5 it is passed 100, 0.5 and 20.
            marginLayoutParams.bottomMargin = AnimationUtil.interpolate(this.endMargin - start, f, start);
            this.targetView.setLayoutParams(marginLayoutParams);
        }
        if (f >= 1.0f) {
            this.onFinished.invoke();
        }
    }
}
