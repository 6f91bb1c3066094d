/*
 * Runnable that adds the detector's DetectorHolder to a shared list. Before adding, it sets the
 * detector's A0K flag when the crash reporter is neither initialised nor backed by an enabled
 * error reporter.
 */
package app.ui;

import com.facebook.acra.anr.multisignal.MultiSignalANRDetector;

import java.util.List;

public final class QueueAddTask implements Runnable {
    public final MultiSignalANRDetector detector;
    public final QueueHolder queueHolder;

    public QueueAddTask(MultiSignalANRDetector detector, QueueHolder queueHolder) {
        this.queueHolder = queueHolder;
        this.detector = detector;
    }

    @Override
    public void run() {
        if (!CrashReporterState.isInitialised() && (CrashReporterState.errorReporter == null || !CrashReporterState.errorReporter.enabled)) {
            this.detector.A0K = true;
        }
        DetectorHolder detectorHolder = this.detector.A0U;
        List items = this.queueHolder.items;
        // The list itself serves as the lock, so every other reader or writer of it must
        // synchronize on the same list.
        synchronized (items) {
            items.add(detectorHolder);
        }
    }
}
