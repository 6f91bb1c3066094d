/*
 * Holds an int step, a running flag and a ValueAnimator as public mutable fields for a scale
 * animation.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class AnimatorState extends ScaleAnim {
    public int step;
    public boolean running;
    public ValueAnimator animator;
}
