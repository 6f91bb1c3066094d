/*
 * Error callback for the compare-obid fetch. It logs a compare_obid_fetch_failure event carrying
 * the error message and the presenter's caller class, then shows a failure toast through the host
 * fragment's activity.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class CompareObidErrorHandler implements ErrorHandler3 {
    public final ComparePresenter presenter;

    public CompareObidErrorHandler(ComparePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable th) {
        NullChecks.checkIndex(th, 0);
        ComparePresenter comparePresenter = this.presenter;
        String message = th.getMessage();
        UserCache2 logger = comparePresenter.dependencies.logger;
        String className = comparePresenter.caller.getCallerClass();
        logger.logEvent("compare_obid_fetch_failure", "ig_android_linking_cache_fx_internal", null,
            MapFactory.of(StringResolver2.putEntry("error_message", message, CollectionUtils4.singletonMap("caller_class", className))));
        CrosspostFragment fragment = comparePresenter.host.fragment;
        Activity activity = ((Fragment) fragment).getActivity();
        // getActivity returns null once the fragment is detached, and then no toast is shown;
        // runOnUiThread puts the toast on the main thread whichever thread reports the error.
        if (activity != null) {
            activity.runOnUiThread(new FailureToastTask(fragment));
        }
    }
}
