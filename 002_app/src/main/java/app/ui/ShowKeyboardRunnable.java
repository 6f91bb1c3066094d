/*
 * Runs later to show the soft keyboard for the target, but only if a show is still pending; the
 * pending flag is cleared either way.
 */
package app.ui;

import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final KeyboardEditText target;
    public final InputMethodManager inputMethod;

    public ShowKeyboardRunnable(InputMethodManager inputMethodManager, KeyboardEditText target) {
        this.target = target;
        this.inputMethod = inputMethodManager;
    }

    @Override
    public final void run() {
        KeyboardEditText target = this.target;
        if (target.showKeyboardPending) {
            this.inputMethod.showSoftInput(target, 0);
        }
        // Cleared even when nothing was shown, so repeated runs do nothing until the flag is set
        // again.
        target.showKeyboardPending = false;
    }
}
