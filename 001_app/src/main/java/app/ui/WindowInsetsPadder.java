/*
 * Insets listener that sets the view's bottom padding to basePadding plus the part of the bottom
 * inset, read with A0D(2), that the target's and its parent's bottom padding do not already cover.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;

/**
 * Window-insets listener that sets a view's bottom padding from the bottom inset,
 * minus the bottom padding already given by the target and its parent.
 */
public final class WindowInsetsPadder implements InsetsListener2 {
    public final int basePadding;
    public final MaxHeightLinearLayout target;

    public WindowInsetsPadder(MaxHeightLinearLayout target, int basePadding) {
        this.target = target;
        this.basePadding = basePadding;
    }

    public _0Xa onApplyWindowInsets(View view, _0Xa insets) {
        boolean shouldInset = CollectionUtils4.shouldInsetBottom(view, insets);

        int bottomInset = insets.A00.A0D(2).A00;
        MaxHeightLinearLayout top = target;
        ViewParent parent = top.getParent();

        int parentPadding = 0;
        // A parent that is not a View adds no padding.
        if (parent instanceof View) {
            View parentView = (View) parent;
            if (parentView != null) {
                parentPadding = parentView.getPaddingBottom();
            }
        }
        int padding = top.getPaddingBottom() + parentPadding;

        int extra = bottomInset - padding;
        int inset = shouldInset ? 1 : 0;
        // The extra never drops below 1 when shouldInsetBottom is true, or below 0 otherwise. For
        // example, an inset of 48 with target padding 8 and parent padding 16 gives 24, so the
        // bottom padding becomes basePadding + 24.
        int max = Math.max(inset, extra);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), basePadding + max);
        return insets;
    }
}
