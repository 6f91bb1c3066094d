/*
 * Passes onShow straight to the wrapped listener. A null delegate throws NullPointerException when
 * the dialog is shown.
 */
package app.ui;

import android.content.DialogInterface;

public final class DelegatingOnShowListener implements DialogInterface.OnShowListener {
    public final DialogInterface.OnShowListener mDelegate;

    public DelegatingOnShowListener(DialogInterface.OnShowListener onShowListener) {
        this.mDelegate = onShowListener;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        this.mDelegate.onShow(dialog);
    }
}
