/*
 * Passes each rating change to the wrapped listener and then dismisses the held dialog.
 */
package app.ui;

import android.app.Dialog;
import android.widget.RatingBar;

public final class RatingDismissListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingBar.OnRatingBarChangeListener listener;
    public final DialogHolder dialogHolder;

    public RatingDismissListener(RatingBar.OnRatingBarChangeListener onRatingBarChangeListener, DialogHolder dialogHolder) {
        this.listener = onRatingBarChangeListener;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        // The wrapped listener runs first, so it still fires when the dialog is missing and the
        // check below throws. The dialog must be stored in the holder before any rating change.
        this.listener.onRatingChanged(ratingBar, f, z);

        Dialog dialog = this.dialogHolder.dialog;
        if (dialog == null) {
            throw ViewUtils.illegalDialogState();
        }

        dialog.dismiss();
    }
}
