/*
 * Holds a shared spring config and two deprecated static helpers that animate a batch of views
 * toward hidden or shown. Each helper works on a copy of the caller's array after a null check.
 */
package app.ui;

import android.view.View;

import java.util.Arrays;

public final class ViewVisibilityHelper extends ScaleAnim {
    /**
     * Built once from the value 7.0 and shared by every user of this class.
     */
    public static final SpringConfig SPRING = SpringConfig.of(7.0);
    public float DEFAULT_SPRING;
    public PropertyAnimator propertyAnimator;
    public boolean running;

    @kotlin.Deprecated
    public static final void hideViews(View[] views, boolean condition) {
        Integer visibility = Constants2.DEFAULT_VISIBILITY;
        // Working on a copy means the loop does not see later changes to the caller's array.
        View[] copy = Arrays.copyOf(views, views.length);
        NullChecks.checkViewsNotNull(copy);
        for (View view : copy) {
            // 8 is View.GONE
            ScaleAnim.animateVisibility(view, null, visibility, 8, condition);
        }
    }

    @kotlin.Deprecated
    public static final void showViews(View[] views, boolean condition) {
        View[] copy = Arrays.copyOf(views, views.length);
        NullChecks.checkArrayNotNull(copy);
        // Unlike hideViews, this hands the whole copied array to ScaleAnim in a single call
        // instead of looping over the views.
        ScaleAnim.animateVisibilities(null, Constants2.DEFAULT_VISIBILITY, Arrays.copyOf(copy, copy.length), condition);
    }
}
