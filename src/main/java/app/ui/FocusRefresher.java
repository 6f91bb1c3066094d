/*
 * Runnable that clears and re-requests focus on the view, then installs the listener, so the
 * listener is not called for the focus changes made here.
 */
package app.ui;

import android.view.View;

public final class FocusRefresher implements Runnable {
    public final View view;
    public final View.OnFocusChangeListener focusListener;

    public FocusRefresher(View.OnFocusChangeListener focusListener, View view) {
        this.view = view;
        this.focusListener = focusListener;
    }

    @Override
    public final void run() {
        View v = this.view;
        v.clearFocus();
        v.requestFocus();
        v.setOnFocusChangeListener(this.focusListener);
    }
}
