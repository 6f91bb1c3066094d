/*
 * Passes error-state callbacks on to the MultiSignalANRDetector. Each handler wraps its work in an
 * AnrTrace section, logs, notifies the detector's listener if one is set and posts a follow-up
 * task through the detector. Detection is dropped when the detector's A0M flag, read under its
 * lock, is false, while clearing always goes ahead.
 */
package app.ui;

import com.facebook.acra.anr.multisignal.MultiSignalANRDetector;

public final class AnrErrorHandler {
    public MultiSignalANRDetector detector;

    public AnrErrorHandler(MultiSignalANRDetector detector) {
        this.detector = detector;
    }

    /**
     * With this constructor detector stays null, so it must be assigned before either handler
     * runs, because both read its fields directly.
     */
    public AnrErrorHandler() {
    }

    public final void onErrorCleared() {
        try {
            AnrTrace.start("ANR Error state cleared", -816310100);
            MultiSignalANRDetector detector = this.detector;
            Logger2.debug(detector.A0E, "On onErrorCleared");
            ErrorStateListener listener = detector.A0X;
            if (listener != null) {
                listener.onCleared();
            }
            detector.A0S.post(new ClearErrorTask(this));
        } catch (Throwable e) {
            AnrTrace.end(88824829);
            throw e;
        }
        AnrTrace.end(492558262);
    }

    public final void onErrorDetected(String key, String message) {
        int traceEndId;
        try {
            AnrTrace.start("ANR Error state detected", 594730510);
            MultiSignalANRDetector detector = this.detector;
            Logger2.debugFormat(detector.A0E, "On error detected %s %s", key, message);
            boolean enabled;
            // The flag is read under the detector's lock and copied to a local, so the rest of the
            // method acts on one consistent value.
            synchronized (detector.A0Z) {
                enabled = detector.A0M;
            }
            if (!enabled) {
                traceEndId = -1535549013;
            } else {
                ErrorStateListener listener = detector.A0X;
                if (listener != null) {
                    listener.onDetected(key, message);
                }
                detector.A0S.post(new DetectErrorTask(this, key, message));
                traceEndId = -954980872;
            }
        } catch (Throwable e) {
            AnrTrace.end(866651952);
            throw e;
        }
        AnrTrace.end(traceEndId);
    }
}
