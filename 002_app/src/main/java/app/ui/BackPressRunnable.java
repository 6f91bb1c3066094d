/*
 * Runnable that closes the picker's screen by sending a back press to its activity, but only when
 * the fragment has an activity and its closeOnResult flag is set.
 */
package app.ui;

import androidx.activity.ComponentActivity;

public final class BackPressRunnable implements Runnable {
    public final LocationPickerFragment fragment;

    public BackPressRunnable(LocationPickerFragment locationPickerFragment) {
        this.fragment = locationPickerFragment;
    }

    @Override
    public final void run() {
        LocationPickerFragment locationPickerFragment = this.fragment;
        ComponentActivity activity = locationPickerFragment.getActivity();
        if (activity == null || !locationPickerFragment.closeOnResult) {
            return;
        }
        activity.onBackPressed();
    }
}
