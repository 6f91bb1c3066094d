/*
 * Dialog cancel listener that ignores every cancel event; its shared INSTANCE can be reused
 * wherever no reaction is needed.
 */
package app.ui;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
