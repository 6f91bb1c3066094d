/*
 * Bridges a view click to a dialog button listener, passing which as -2
 * (DialogInterface.BUTTON_NEGATIVE), and can dismiss the dialog afterwards.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final DialogInterface.OnClickListener listener;
    public final DialogHolder dialog;
    public final boolean dismissOnClick;

    public DialogButtonClickListener(DialogInterface.OnClickListener listener, DialogHolder dialog, boolean dismissOnClick) {
        this.listener = listener;
        this.dialog = dialog;
        this.dismissOnClick = dismissOnClick;
    }

    @Override
    public final void onClick(View view) {
        // The trace token brackets the whole handler. The listener is optional, and dismissal runs
        // only after it returns and only when dismissOnClick is set.
        int token = TraceTokens.begin(-1353542199);
        if (listener != null) {
            listener.onClick(dialog.dialog, -2);
        }

        if (dismissOnClick) {
            dialog.dialog.dismiss();
        }
        TraceTokens.finish(1124252098, token);
    }
}
