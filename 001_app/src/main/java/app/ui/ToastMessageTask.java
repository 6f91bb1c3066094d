/*
 * Shows a given message as a toast using the crosspost fragment's current context.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class ToastMessageTask implements Runnable {
    public final CrosspostFragment fragment;
    public final String message;

    public ToastMessageTask(CrosspostFragment fragment, String str) {
        this.fragment = fragment;
        this.message = str;
    }

    @Override
    public final void run() {
        ToastUtils.show(((Fragment) this.fragment).getContext(), this.message);
    }
}
