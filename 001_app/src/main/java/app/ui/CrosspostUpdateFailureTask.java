/*
 * Shows a fixed failure toast when updating the auto crossposting setting fails, using the
 * fragment's current context.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class CrosspostUpdateFailureTask implements Runnable {
    public final CrosspostSettingsFragment fragment;

    public CrosspostUpdateFailureTask(CrosspostSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ToastUtils.show(((Fragment) this.fragment).getContext(), "Failed to update auto crossposting setting");
    }
}
