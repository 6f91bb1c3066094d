/*
 * Removes the given touch targets from the RectTouchDelegate of each ancestor, starting at the
 * view itself. The walk stops before a DelegateRootLayout, or at the first parent that is not a
 * ViewGroup.
 */
package app.ui;

import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public abstract class TouchDelegateRemover {

    public static final void removeTouchDelegates(LoadingView view, List touchTargets) {
        ViewParent parent = view;
        Preconditions.requireNonNullValue(touchTargets);
        View current;
        // Walk up the hierarchy until the delegate root is reached
        for (; parent instanceof ViewGroup && !(parent instanceof DelegateRootLayout); parent = current.getParent()) {
            current = (View) parent;
            TouchDelegate touchDelegate = current.getTouchDelegate();
            if (touchDelegate instanceof RectTouchDelegate) {
                RectTouchDelegate rectTouchDelegate = (RectTouchDelegate) touchDelegate;
                if (rectTouchDelegate != null) {
                    // The entries matched by DelegateCleanup are pruned only when matching targets
                    // were actually removed.
                    if (MutableCollectionUtilsKt.removeAllMatchingInList(rectTouchDelegate.delegates, new TouchTargetMatcher(touchTargets, 7))) {
                        ListFilters.removeAll(rectTouchDelegate.delegates, DelegateCleanup.INSTANCE);
                    }
                    // An ancestor whose delegate list ends up empty has its touch delegate
                    // cleared.
                    if (rectTouchDelegate.delegates.isEmpty()) {
                        current.setTouchDelegate(null);
                    }
                }
            }
        }
    }
}
