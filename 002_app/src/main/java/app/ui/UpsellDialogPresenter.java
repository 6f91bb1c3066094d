/*
 * Builds and shows an upsell alert dialog for the current Upsell, taking its text from the upsell
 * content. The positive and negative buttons and the dismiss listener all receive the playback
 * callbacks and the entry point. Showing the dialog and the three log calls happen only while the
 * activity is not finishing.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

public final class UpsellDialogPresenter {
    public Activity activity;
    public UserSession userSession;
    public Upsell upsell;

    public final void showUpsellDialog(PlaybackCallbacks playbackCallbacks) {
        Upsell upsell = this.upsell;
        UpsellContent upsellContent = upsell.getUpsellContent();
        String entryPoint = upsell.entryPoint;
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this.activity);
        alertDialogBuilder.setIcon(this.activity.getDrawable(R.drawable.ig_illustrations_illo_account_linking_refresh));
        alertDialogBuilder.title = upsellContent.getTitle(ViewUtils.getContext(this.activity));
        alertDialogBuilder.setMessage(upsellContent.getMessage(ViewUtils.getContext(this.activity)));
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setCanceledOnTouchOutside(true);
        String positiveLabel = upsellContent.getPositiveLabel(ViewUtils.getContext(this.activity));
        // Both buttons use one listener class and differ by the last argument: 0 for positive, 1
        // for negative.
        alertDialogBuilder.setPositiveButton(new UpsellButtonListener(playbackCallbacks, this, entryPoint, 0), positiveLabel);
        String negativeLabel = upsellContent.getNegativeLabel(ViewUtils.getContext(this.activity));
        alertDialogBuilder.setNegativeButton(new UpsellButtonListener(playbackCallbacks, this, entryPoint, 1), negativeLabel);
        alertDialogBuilder.setOnDismissListener(new UpsellDismissListener(playbackCallbacks, this, entryPoint, 0));
        Dialog dialog = alertDialogBuilder.create();
        // The dialog is built even when the activity is finishing, but then it is neither shown
        // nor logged.
        if (!this.activity.isFinishing()) {
            DialogHelper.show(dialog);
            UpsellImpressionLogger.logImpression(this.userSession, entryPoint);
            ShareLogger.logEvent(this.userSession, "upsell_screen_shown", entryPoint);
            UpsellLogger.logShown(this.userSession, entryPoint);
        }
    }
}
