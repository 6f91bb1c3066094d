/*
 * Shared, stateless dialog click listener that dismisses the dialog whichever button was pressed;
 * a null dialog fails Preconditions.requireNonNull.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Preconditions.requireNonNull(dialog);
        dialog.dismiss();
    }
}
