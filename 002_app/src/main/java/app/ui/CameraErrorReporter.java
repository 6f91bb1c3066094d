/*
 * Runnable that reacts to a camera exception by logging it through the activity's presenter and
 * swapping in a fresh camera fragment. It returns silently when the activity is finishing or
 * destroyed, when the fragment manager has already saved its state, or when the presenter has no
 * camera handle. A missing presenter is treated as a hard error and throws.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.facebook.smartcapture.view.IdCaptureActivity;
import com.facebook.smartcapture.view.IdCaptureBaseActivity;
import com.dalnera.barcelona.R;

public final class CameraErrorReporter implements Runnable {
    public final IdCaptureActivity activity;
    public final Exception error;

    public CameraErrorReporter(IdCaptureActivity activity, Exception ex) {
        this.activity = activity;
        this.error = ex;
    }

    @Override
    public void run() {
        IdCaptureActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        FragmentManagerCompat manager = ObjectHelpers.getFragmentStore(activity);
        // Committing a fragment transaction after state is saved raises an error on Android, so
        // the replacement is skipped instead.
        if (manager.isStateSaved()) {
            return;
        }
        IdCapturePresenter presenter = activity.presenter;
        if (presenter == null) {
            ViewHelpers3.throwPresenterMissing();
            throw ExceptionFactory.createAndThrow();
        }
        Exception ex = this.error;
        if (presenter.cameraHandle == null) {
            return;
        }
        java.util.Map data = IdCapturePresenter.buildErrorMap(ex);
        String event = StringTable5.getString(0x31B);
        IdCapturePresenter.logCaptureError(presenter, event, data, false);
        IdCapturePresenter.finishCaptureError(null, presenter, event, false, false, false);

        Fragment fragment = IdCaptureActivity.createCameraFragment(activity, false);
        FragmentTransactionCompat transaction = PaintFactory.beginTransaction(manager);
        transaction.replace(fragment, R.id.camera_fragment_container);
        transaction.commit();
        // The new fragment becomes the activity's camera controller, so createCameraFragment must
        // return a CaptureController2 or this cast fails.
        activity.cameraFragment = (CaptureController2) fragment;

        if (IdCaptureBaseActivity.isViewfinderEnabled(activity)) {
            IdCaptureActivity.refreshViewfinder(activity);
        }
    }
}
