/*
 * Adapts one callback interface to three kinds of target, chosen by type. Type 0 records in
 * preferences whether a device id sync succeeded and clears the static in-progress flag. Type 1
 * resumes a coroutine continuation with the value or the error. Any other type posts a completion
 * or failure reporter to a fetch fragment's view. target must have the class its type expects, or
 * the cast throws.
 */
package app.ui;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

final public class ViewCallbackAdapter implements Callback6 {

    public final Object target;
    public final int type;
    @Override
    public void onFailure(Throwable throwable) {
        final int i = this.type;
        if (i != 0) {
            NullChecks.requireNonNull(throwable);
            if (i == 1) {
                MapUtils.resumeWithError(throwable, (CoroutineContinuation) this.target);
                return;
            }
            final FetchAllFragment fragment = (FetchAllFragment) this.target;
            View view = fragment.mView;
            // The reporter is posted so that it runs on the view's UI thread. When the fragment
            // has no view, the error is dropped.
            if (view != null) {
                view.post(new FetchAllFailureReporter(throwable, fragment));
            }
        } else {
            DeviceIdSync deviceIdSync = (DeviceIdSync) this.target;
            PrefsHolder prefsHolder = deviceIdSync.prefsHolder;
            if (prefsHolder != null) {
                PrefsEditor editor = prefsHolder.owner.sharedPrefs.edit();
                editor.putBoolean("PHONEID_APP_DEVICEID_SYNCED", false);
                editor.apply();
            }
            // The flag is cleared on both success and failure, whether or not prefsHolder exists,
            // so every type 0 callback resets it.
            AtomicBoolean atomicBoolean = DeviceIdSync.syncInProgress;
            atomicBoolean.set(false);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        final int i = this.type;
        if (i != 0) {
            if (i == 1) {
                NullChecks.requireNonNull(obj);
                ((CoroutineContinuation) this.target).resumeWith(obj);
            } else {
                FetchResult result = (FetchResult) obj;
                // A null result, like a missing view, ends the callback without reporting
                // anything.
                if (result != null) {
                    final FetchAllFragment fragment = (FetchAllFragment) this.target;
                    View view = fragment.mView;
                    if (view != null) {
                        view.post(new FetchAllCompletionReporter(fragment, result));
                    }
                }
            }
        } else {
            DeviceIdSync deviceIdSync = (DeviceIdSync) this.target;
            PrefsHolder prefsHolder = deviceIdSync.prefsHolder;
            if (prefsHolder != null) {
                PrefsEditor editor = prefsHolder.owner.sharedPrefs.edit();
                editor.putBoolean("PHONEID_APP_DEVICEID_SYNCED", true);
                editor.apply();
            }
            AtomicBoolean atomicBoolean = DeviceIdSync.syncInProgress;
            atomicBoolean.set(false);
        }
    }

    public ViewCallbackAdapter(Object something, int type) {
        this.type = type;
        this.target = something;
    }
}
