/*
 * Asks the holder's current action mode to refresh its menu when run. If no action mode is held,
 * nothing happens.
 */
package app.ui;

import android.view.ActionMode;

public final class ActionModeInvalidator implements Runnable {
    public final ActionModeHolder target;

    public ActionModeInvalidator(ActionModeHolder target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ActionModeHolder finger = target;
        ActionMode mode = finger.actionMode;
        if (mode != null) {
            mode.invalidate();
        }
    }
}
