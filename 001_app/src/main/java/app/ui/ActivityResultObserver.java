package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

/**
 * Activity result callback that shows a toast telling whether the result
 * code was a success (-1) or not.
 */
public final class ActivityResultObserver implements ResultCallback {
    public final ResultFragment fragment;

    public ActivityResultObserver(ResultFragment fragment) {
        this.fragment = fragment;
    }

    public void onResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        NullChecks.checkIndex(result, 0);
        Fragment f = fragment;
        // A detached fragment gets no toast, since requireContext would throw. -1 is
        // Activity.RESULT_OK; any other code, including a cancel, counts as failure.
        if (f.isAdded()) {
            String msg = result.A00 == -1
                    ? "success callback triggered"
                    : "failure callback triggered";
            UiHelpers3.showToast(f.requireContext(), msg, 0);
        }
    }
}
