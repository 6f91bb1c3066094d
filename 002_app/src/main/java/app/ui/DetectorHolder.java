/*
 * Wraps one MultiSignalANRDetector so that tasks can reach it through a single shared reference.
 */
package app.ui;

import com.facebook.acra.anr.multisignal.MultiSignalANRDetector;

public final class DetectorHolder {
    public final MultiSignalANRDetector detector;

    public DetectorHolder(MultiSignalANRDetector detector) {
        this.detector = detector;
    }
}
