package app.ui;

import android.view.View;

/** Cleanup for a previously enabled view keep-screen-on. */
public final class KeepScreenOnHandle implements Disposable2 {
    public final View view;

    public KeepScreenOnHandle(View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        // Clears the flag unconditionally, whatever its current state.
        this.view.setKeepScreenOn(false);
    }
}
