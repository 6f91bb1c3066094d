/*
 * Pops the submit-selection entry off a fragment's parent back stack and, when that pop succeeds,
 * runs the action with that manager.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class SubmitSelectionRunnable implements Runnable {
    public final Fragment fragment;
    public final Function1 action;

    public SubmitSelectionRunnable(final Fragment fragment, final Function1 action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void run() {
        final Fragment fragment = this.fragment;
        if (fragment.isAdded()) {
            final FragmentManagerCompat parentFragmentManager = fragment.getParentFragmentManager();
            // The conditions short-circuit in order, so the pop is attempted only on a manager
            // that is not destroyed and has no saved state.
            if (!parentFragmentManager.destroyed && !parentFragmentManager.isStateSaved() && parentFragmentManager.popBackStackImmediate("lead_ads_multi_submit_selection", 1)) {
                this.action.invoke(parentFragmentManager);
            }
        }
    }
}
