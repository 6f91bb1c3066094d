/*
 * runnable that hides the host's current action mode when run, and does nothing while the host
 * holds none
 */
package app.ui;

import android.view.ActionMode;

public final class ActionModeHider implements Runnable {
    public final ActionModeHost host;

    public ActionModeHider(ActionModeHost actionModeHost) {
        this.host = actionModeHost;
    }

    @Override
    public final void run() {
        ActionMode am = this.host.actionMode;
        if (am != null) {
            am.hide(0L);
        }
    }
}
