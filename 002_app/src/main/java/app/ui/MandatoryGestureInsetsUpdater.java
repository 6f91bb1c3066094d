/*
 * On completion, copies the root window's bottom mandatory gesture inset into the host and then
 * reapplies the host's insets.
 */
package app.ui;

import android.os.Build;
import android.view.WindowInsets;

public final class MandatoryGestureInsetsUpdater implements CompletionListener
{
    public final InsetsHost host;

    public MandatoryGestureInsetsUpdater(InsetsHost host) {
        this.host = host;
    }

    @Override
    public final void onComplete() {
        // Mandatory gesture insets exist only from Android 10, so older devices skip the update
        // and keep the current bottom inset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            InsetsHost insetsHost = this.host;
            WindowInsets insets = insetsHost.view.getRootWindowInsets();
            // Root insets are null while the view is detached, and the update is skipped in that
            // case.
            if (insets != null) {
                insetsHost.bottomInset = insets.getMandatorySystemGestureInsets().bottom;
                InsetsHost.applyInsets(insetsHost);
            }
        }
    }
}
