/*
 * Holds a shared match-parent layout params with zero margins, and a recursive check for whether
 * any layout transition in a view tree is currently changing layout.
 */
package app.ui;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class LayoutTransitionUtil {
    public static final ViewGroup.MarginLayoutParams ZERO_MARGIN_PARAMS;
    /**
     * Not read or written by the shown code in this class.
     */
    public LinearLayoutManager layoutManager;

    static {
        // This one instance is shared by every caller.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ZERO_MARGIN_PARAMS = marginLayoutParams;
        marginLayoutParams.setMargins(0, 0, 0, 0);
    }

    /**
     * Depth-first search that returns true as soon as this group or any descendant has a
     * LayoutTransition that is changing layout; a view that is not a ViewGroup returns false.
     */
    public static boolean hasLayoutTransitionInProgress(View view) {
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
        if (layoutTransition != null && layoutTransition.isChangingLayout()) {
            return true;
        }
        int childCount = viewGroup.getChildCount();
        // Every descendant may be visited, and the recursion goes one call deeper for each level
        // of nesting in the hierarchy.
        for (int i = 0; i < childCount; i++) {
            if (hasLayoutTransitionInProgress(viewGroup.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
