/*
 * Finishes the holder's current action mode when run, but only when the holder's recorded
 * generation differs from its shared counter.
 */
package app.ui;

import android.view.ActionMode;

public final class ActionModeFinisher implements Runnable {
    public final ActionModeHolder target;

    public ActionModeFinisher(ActionModeHolder target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ActionModeHolder finger = target;
        // Equal values leave the mode running, and a null mode is skipped as well.
        if (finger.generation != finger.generationCounter.get()) {
            ActionMode mode = finger.actionMode;
            if (mode != null) {
                mode.finish();
            }
        }
    }
}
