/*
 * Runnable that logs, stamps the detector's shared UptimeTask with the current uptime clock, then
 * posts that same task through the detector.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.acra.anr.multisignal.MultiSignalANRDetector;

public final class MainThreadPostTask implements Runnable {
    public final MultiSignalANRDetector detector;

    public MainThreadPostTask(MultiSignalANRDetector detector) {
        this.detector = detector;
    }

    @Override
    public void run() {
        Logger2.debug(this.detector.A0E, "Running on the main thread");
        UptimeTask uptimeTask = this.detector.A0V;
        // SystemClock.uptimeMillis excludes deep sleep. The stamp is written before posting, so
        // the posted task sees the new value.
        uptimeTask.uptime = SystemClock.uptimeMillis();
        this.detector.A0S.post(uptimeTask);
    }
}
