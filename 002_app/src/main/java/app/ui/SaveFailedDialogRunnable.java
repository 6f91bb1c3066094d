/*
 * Handles a failed autofill-entry save while the fragment is added. It prepares the exit and shows
 * an alert built from two string resources with a dismiss action. It then makes the activity's
 * action bar visible and logs FAILED_SAVE.
 */
package app.ui;

import androidx.appcompat.app.AlertDialog;

public final class SaveFailedDialogRunnable implements Runnable {
    public final AutofillEntryFragment fragment;

    public SaveFailedDialogRunnable(AutofillEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AutofillEntryFragment fragment = this.fragment;
        if (fragment.isAdded()) {
            AutofillEntryFragment.prepareExit(fragment);
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
            builder.A00(2131957313);
            DialogParams params = builder.A00;
            // The message is written straight into the builder's A00 params and resolved through
            // that params object's context.
            params.message = params.context.getText(2131957312);
            builder.A01(DismissClick.INSTANCE, "dismiss");
            DialogHelper.show(builder.create());
            // The action bar is made visible again after the dialog is shown.
            ActionBarBuilder.forActivity(fragment.requireActivity()).setVisible(0, true);
            AutofillEntryFragment.logResult(fragment, "FAILED_SAVE");
        }
    }
}
