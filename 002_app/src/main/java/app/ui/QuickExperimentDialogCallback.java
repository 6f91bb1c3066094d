/*
 * Closes a dialog once a Boolean result arrives and passes that result, with the config, fragment
 * and threshold, to an ExperimentDismissListener.
 */
package app.ui;

import android.app.Dialog;

import com.dalnera.debug.quickexperiment.QuickExperimentCategoriesFragment;

public final class QuickExperimentDialogCallback implements ResultListener2 {
    public final Dialog dialog;
    public final SectionIndex config;
    public final QuickExperimentCategoriesFragment fragment;
    public final double threshold;

    public QuickExperimentDialogCallback(Dialog dialog, SectionIndex sectionIndex, QuickExperimentCategoriesFragment quickExperimentCategoriesFragment, double d) {
        this.dialog = dialog;
        this.fragment = quickExperimentCategoriesFragment;
        this.config = sectionIndex;
        this.threshold = d;
    }

    @Override
    public final void dispatch(Object obj) {
        Dialog dialog = this.dialog;
        ExperimentDismissListener dismissListener = new ExperimentDismissListener(this.config, this.fragment, (Boolean) obj, this.threshold);
        // The listener is set before dismiss so that it is in place for this dismissal; obj must
        // be a Boolean or null, or the cast throws.
        dialog.setOnDismissListener(dismissListener);
        dialog.dismiss();
    }
}
