/*
 * Requests focus for the holder's EditText when run, and shows the soft keyboard only if that
 * focus request succeeds.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

public final class FocusRequestRunnable implements Runnable {
    public final EditTextFocusHolder focusHolder;

    public FocusRequestRunnable(EditTextFocusHolder editTextFocusHolder) {
        this.focusHolder = editTextFocusHolder;
    }

    @Override
    public final void run() {
        EditTextFocusHolder editTextFocusHolder = this.focusHolder;
        // The field is read when the task runs, not when it is built, so a null field at that
        // moment makes the run do nothing.
        View view = editTextFocusHolder.editText;
        if (view == null || !view.requestFocus()) {
            return;
        }
        EditText editText = editTextFocusHolder.editText;
        if (editText != null) {
            DimenUtils.showSoftKeyboard(editText);
        }
    }
}
