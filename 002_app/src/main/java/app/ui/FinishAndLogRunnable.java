/*
 * When run, finishes the captured ID-capture activity first and then records the end of its flow
 * through that activity's logger.
 */
package app.ui;

import com.facebook.smartcapture.view.IdCaptureActivity;

public final class FinishAndLogRunnable implements Runnable {
    public final IdCaptureActivity activity;

    public FinishAndLogRunnable(IdCaptureActivity idCaptureActivity) {
        this.activity = idCaptureActivity;
    }

    @Override
    public final void run() {
        IdCaptureActivity activity = this.activity;
        activity.finish();
        activity.getLogger().logFlowEnd();
    }
}
