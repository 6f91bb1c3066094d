/*
 * Shows one of two fixed string resources as a toast, depending on whether an action on the
 * fragment succeeded or failed. The failure reason and the flag are ignored.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class ToastSuccessCallback implements ActionResultListener {
    public final ActionFragment fragment;

    public ToastSuccessCallback(ActionFragment actionFragment) {
        this.fragment = actionFragment;
    }

    public final void onFailure(String str, boolean z) {
        // The ActionFragment must be a Fragment subclass at run time, or this cast throws
        // ClassCastException.
        ToastUtils.showResource(((Fragment) this.fragment).getContext(), 2131960125);
    }

    public final void onSuccess() {
        ToastUtils.showResource(((Fragment) this.fragment).getContext(), 2131960126);
    }
}
