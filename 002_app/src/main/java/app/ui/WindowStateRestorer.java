/*
 * Holds window settings captured when it was built and puts them back on dispose: the activity
 * flags, the insets helper's enabled state and, from Android 10, navigation-bar contrast
 * enforcement.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

public final class WindowStateRestorer implements Disposable2 {
    public final Activity activity;
    public final WindowInsetsHelper restoreCallback;
    public final Boolean contrastEnforced;
    public final int flags;
    public final boolean isEnabled;
    public final Window window;

    public WindowStateRestorer(Activity activity, Window window, WindowInsetsHelper restoreCallback, Boolean contrastEnforced, int flags, boolean isEnabled) {
        this.activity = activity;
        this.window = window;
        this.flags = flags;
        this.restoreCallback = restoreCallback;
        this.isEnabled = isEnabled;
        this.contrastEnforced = contrastEnforced;
    }

    @Override
    public final void dispose() {
        WindowFlagHelper.restore(this.activity, this.flags);
        this.restoreCallback.setEnabled(this.isEnabled);
        // setNavigationBarContrastEnforced exists only from API 29, and a null value leaves the
        // setting unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Boolean isContrastEnforced = this.contrastEnforced;
            if (isContrastEnforced != null) {
                this.window.setNavigationBarContrastEnforced(isContrastEnforced);
            }
        }
    }
}
