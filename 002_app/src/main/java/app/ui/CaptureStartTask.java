/*
 * runnable that starts the capture session owned by the capture activity, reading the session when
 * it runs
 */
package app.ui;

import com.facebook.smartcapture.view.IdCaptureActivity;

public final class CaptureStartTask implements Runnable {
    public final IdCaptureActivity activity;

    public CaptureStartTask(IdCaptureActivity idCaptureActivity) {
        this.activity = idCaptureActivity;
    }

    @Override
    public final void run() {
        IdCaptureActivity activity = this.activity;
        CaptureSession session = activity.captureSession;
        // a missing session is a hard failure: the presenter-missing report runs and an exception
        // is thrown instead of starting
        if (session == null) {
            CodepointJoiner.throwPresenterMissing();
            throw ExceptionFactory.createAndThrow();
        }
        session.start();
    }
}
