/*
 * Dismiss listener that does nothing when its dialog is dismissed.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissNoOpListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        return;
    }
}
