/*
 * Animates a view's bottom margin from a ValueAnimator and can fade the view as the margin grows.
 * On each frame the animated Integer is written into the shared MarginLayoutParams. When the
 * host's fadeEnabled is on, the alpha is set from how close the margin is to maxBottomMargin. The
 * view is then asked to lay out again. Both kind branches do this same work and differ only in the
 * constant handed to ViewUtils4.setFadeAlpha.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class BottomMarginAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object layoutParams;
    public final int maxBottomMargin;
    public final Object state;
    public final Object targetView;

    /**
     * The first int is the maximum margin used for fading; the second picks the switch branch, 0
     * or any other value.
     */
    public BottomMarginAnimator(View view, ViewGroup.MarginLayoutParams marginLayoutParams, MarginAnimationHost host, int i, int i2) {
        this.kind = i2;
        this.layoutParams = marginLayoutParams;
        this.state = host;
        this.maxBottomMargin = i;
        this.targetView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                Preconditions.requireNonNull(valueAnimator);
                Object animatedValue = valueAnimator.getAnimatedValue();
                // Non-Integer animated values skip the frame, leaving margin and alpha as they
                // were.
                if (animatedValue instanceof Integer) {
                    Number number = (Number) animatedValue;
                    if (number != null) {
                        int iIntValue = number.intValue();
                        ((ViewGroup.MarginLayoutParams) this.layoutParams).bottomMargin = iIntValue;
                        if (((MarginAnimationHost) this.state).fadeEnabled) {
                            int i = this.maxBottomMargin;
                            // A maximum of 0 turns fading off, avoiding an infinite or NaN ratio.
                            if (i != 0) {
                                // Alpha falls linearly: with a maximum of 120, a margin of 30
                                // gives 1 - 30/120 = 0.75, while 0 gives full opacity and 120
                                // gives 0.
                                ViewUtils4.setFadeAlpha((View) this.targetView, 1.0f - (float) iIntValue / i, -735730276);
                            }
                        }
                        View view = (View) this.targetView;
                        Preconditions.requireNonNull(view);
                        // Writing bottomMargin alone does not move the view; requestLayout makes
                        // the parent apply the new value.
                        view.requestLayout();
                        break;
                    }
                }
                break;
            default:
                Preconditions.requireNonNull(valueAnimator);
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                if (animatedValue2 instanceof Integer) {
                    Number number2 = (Number) animatedValue2;
                    if (number2 != null) {
                        int iIntValue2 = number2.intValue();
                        ((ViewGroup.MarginLayoutParams) this.layoutParams).bottomMargin = iIntValue2;
                        if (((MarginAnimationHost) this.state).fadeEnabled) {
                            int i2 = this.maxBottomMargin;
                            if (i2 != 0) {
                                ViewUtils4.setFadeAlpha((View) this.targetView, 1.0f - (float) iIntValue2 / i2, 484533547);
                            }
                        }
                        View view2 = (View) this.targetView;
                        Preconditions.requireNonNull(view2);
                        view2.requestLayout();
                        break;
                    }
                }
                break;
        }
    }
}
