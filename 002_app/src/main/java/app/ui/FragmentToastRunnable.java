/*
 * Shows a toast from the fragment, first clearing the primary action's loading state when
 * showLoading is set. It does nothing once the fragment is no longer added.
 */
package app.ui;

public final class FragmentToastRunnable implements Runnable {
    public final ActionFragment fragment;
    public final boolean showLoading;

    public FragmentToastRunnable(ActionFragment fragment, boolean showLoading) {
        this.fragment = fragment;
        this.showLoading = showLoading;
    }

    @Override
    public final void run() {
        ActionFragment actionFragment = this.fragment;
        // requireContext below needs an attached fragment, so the whole body is skipped for a
        // detached one.
        if (FragmentUtils.isAdded(actionFragment)) {
            if (this.showLoading) {
                ActionButtons2 actionButtons2 = actionFragment.actionButtons;
                // Action buttons may not exist yet; in that case only the loading reset is skipped
                // and the toast is still shown.
                if (actionButtons2 != null) {
                    actionButtons2.setPrimaryActionIsLoading(false);
                }
            }
            ToastUtils.show(actionFragment.requireContext(), actionFragment.session, 2131970286, 1);
        }
    }
}
