/*
 * Requests focus on the view given at construction when run. A null view makes the run a no-op,
 * and the result of requestFocus is ignored.
 */
package app.ui;

import android.view.View;

public final class FocusViewRunnable implements Runnable {
    public final View target;

    public FocusViewRunnable(View view) {
        this.target = view;
    }

    @Override
    public final void run() {
        View view = this.target;
        if (view != null) {
            view.requestFocus();
        }
    }
}
