/*
 * Finds the AnimatorCoordinator of the nearest ActivityHost: first through the ViewContext's own
 * context, then through each ancestor ViewGroup's context; null if none yields a host.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewHostResolver {
    public static final AnimatorCoordinator findHost(ViewContext viewContext) {
        ActivityHost activityHost = (ActivityHost) ContextUtil.findByClass(viewContext.getContext(), ActivityHost.class);
        if (activityHost == null) {
            // Only a ViewContextWrapper exposes a view to climb from; other ViewContext types stop
            // after their own context.
            if (viewContext instanceof ViewContextWrapper) {
                View view = PaintFactory.derefView(((ViewContextWrapper) viewContext).viewRef);
                if (view != null) {
                    ViewParent parent = view.getParent();
                    // Walk up the view hierarchy until an ancestor's context provides a host
                    while (parent instanceof ViewGroup) {
                        View parentView = (View) parent;
                        activityHost = (ActivityHost) ContextUtil.findByClass(parentView.getContext(), ActivityHost.class);
                        parent = parentView.getParent();
                        if (activityHost != null) {
                            return activityHost.getCoordinator();
                        }
                    }
                }
            }
            // Reached when the view is gone, the context is not a wrapper, or the walk hits a
            // non-ViewGroup parent without finding a host.
            return null;
        }
        return activityHost.getCoordinator();
    }
}
