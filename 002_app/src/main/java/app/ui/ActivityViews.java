/*
 * Finds the topmost view of an activity by starting at its window's decor view and moving to the
 * content frame's root view; an activity without a window yields null.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public abstract class ActivityViews {

    // Returns the root view of the activity's content, falling back to the decor view.
    public static final View getActivityRootView(Activity activity) {
        Window window = activity.getWindow();
        View view = null;
        if (window != null) {
            View decorView = window.getDecorView();
            Preconditions.checkNotNull(decorView);
            view = decorView;
            View findViewById = decorView.findViewById(android.R.id.content);
            // Without a content frame, or when the root view is null, the decor view is kept.
            if (findViewById != null) {
                View rootView = findViewById.getRootView();
                view = rootView != null ? rootView : decorView;
            }
        }
        return view;
    }
}
