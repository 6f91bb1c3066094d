/*
 * When run, removes the held view from its parent. A ViewGroup parent is passed with the view to
 * ShimmerAdapterHelper.detach; a view with no parent, or a parent that is not a ViewGroup, is left
 * alone.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class DetachViewRunnable implements Runnable {
    public final View view;

    public DetachViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        ViewParent parent = view.getParent();
        ViewGroup viewGroup = null;
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            ShimmerAdapterHelper.detach(view, viewGroup);
        }
    }
}
