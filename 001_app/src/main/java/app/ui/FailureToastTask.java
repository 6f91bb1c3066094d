/*
 * Shows a fixed "Failed" toast using the crosspost fragment's current context.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class FailureToastTask implements Runnable {
    public final CrosspostFragment fragment;

    public FailureToastTask(CrosspostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ToastUtils.show(((Fragment) this.fragment).getContext(), "Failed");
    }
}
