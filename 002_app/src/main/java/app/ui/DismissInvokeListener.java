/*
 * Runs the Function0 stored in a state holder when a dialog closes. The holder is read at dismiss
 * time, not when the listener is built.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissInvokeListener implements DialogInterface.OnDismissListener {
    public final StateHolder31 dismissHandler;

    public DismissInvokeListener(StateHolder31 stateHolder31) {
        dismissHandler = stateHolder31;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ((Function0) dismissHandler.getValue()).invoke();
    }
}
