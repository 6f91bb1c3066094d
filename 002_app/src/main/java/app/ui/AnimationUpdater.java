/*
 * Listens to ValueAnimator updates and applies each frame to one target object. The integer kind,
 * fixed at construction, picks both the branch and the type the target is cast to. Kind 0 turns
 * the animated value into an indicator drawable's level. Kind 1 stores the fraction as a progress
 * view's progress. Kinds 2 and 3 pass the fraction to setAlpha for an overlay holder's middle
 * view, middle group and footer group. Any other kind shrinks the holder's top view and passes one
 * minus the fraction to its top and bottom groups.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The target must match the cast in the selected branch, or the first frame throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        OverlayViewHolder holder;
        float fraction;
        ViewGroup group;
        switch (this.kind) {
            case 0:
                Preconditions.requireNonNull(animator);
                Object animatedValue = animator.getAnimatedValue();
                // The animated value is checked before conversion, so a null or unexpected value
                // fails here rather than in the level math.
                Preconditions.requireNonNullCast(animatedValue, StringPool.getString(14));
                fraction = CollectionUtils4.toFloat(animatedValue);
                IndicatorDrawable indicatorDrawable = (IndicatorDrawable) this.target;
                // Example: fraction 0.25 with maxLevel 10000 gives level 2500; the int cast
                // truncates toward zero.
                indicatorDrawable.level = (int) (fraction * indicatorDrawable.maxLevel);
                indicatorDrawable.invalidateSelf();
                return;
            case 1:
                ProgressView progressView = (ProgressView) this.target;
                fraction = ParcelBooleanReader.getAnimatedFraction(animator);
                progressView.progress = fraction;
                // Only the stored dirty rectangle is redrawn, not the whole view.
                progressView.invalidate(progressView.dirtyRect);
                return;
            case 2:
                holder = (OverlayViewHolder) this.target;
                fraction = ParcelBooleanReader.getAnimatedFraction(animator);
                View view = holder.middleView;
                // Every holder view is optional, and a null one is simply left alone.
                if (view != null) {
                    ViewUtils4.setAlpha(view, fraction, -930852234);
                }
                group = holder.middleGroup;
                if (group != null) {
                    ViewUtils4.setAlpha(group, fraction, 2130544694);
                }
                group = holder.footerGroup;
                if (group != null) {
                    ViewUtils4.setAlpha(group, fraction, -1906523573);
                    return;
                }
                return;
            case 3:
                holder = (OverlayViewHolder) this.target;
                fraction = ParcelBooleanReader.getAnimatedFraction(animator);
                View view2 = holder.middleView;
                if (view2 != null) {
                    ViewUtils4.setAlpha(view2, fraction, -1767505345);
                }
                group = holder.middleGroup;
                if (group != null) {
                    ViewUtils4.setAlpha(group, fraction, -1692704101);
                }
                group = holder.footerGroup;
                if (group != null) {
                    ViewUtils4.setAlpha(group, fraction, -1836028642);
                    return;
                }
                return;
            default:
                holder = (OverlayViewHolder) this.target;
                fraction = ParcelBooleanReader.getAnimatedFraction(animator);
                View topView = holder.topView;
                if (topView != null) {
                    // The new width is scaled from the width the view reports at this frame, not
                    // from a saved starting width. For example, a 200px view at fraction 0.25 is
                    // set to 150.
                    ViewUtils4.setWidth(topView, (int) (((float) topView.getWidth()) * (1.0f - fraction)), 1505213466);
                }
                group = holder.topGroup;
                if (group != null) {
                    ViewUtils4.setAlpha(group, 1.0f - fraction, 1378909820);
                }
                group = holder.bottomGroup;
                if (group != null) {
                    ViewUtils4.setAlpha(group, 1.0f - fraction, 1572099290);
                    return;
                }
                return;
        }
    }

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public AnimationUpdater(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
