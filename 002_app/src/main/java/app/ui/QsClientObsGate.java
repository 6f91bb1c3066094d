/*
 * Holds an enabled flag and a sampling rate, with equality and hashing over both fields. DEFAULT
 * is disabled with a rate of 0.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class QsClientObsGate {
    public boolean enabled;
    public int sampleRatePer10k;
    public static final QsClientObsGate DEFAULT;

    static {
        // The int constructor sets nothing, so both fields start at false and 0 before they are
        // set explicitly here.
        QsClientObsGate gate = new QsClientObsGate(0);
        gate.enabled = false;
        gate.sampleRatePer10k = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT = gate;
    }

    public QsClientObsGate() {
        this.enabled = false;
        this.sampleRatePer10k = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QsClientObsGate)) return false;
        QsClientObsGate other2 = (QsClientObsGate) other;
        return enabled == other2.enabled && sampleRatePer10k == other2.sampleRatePer10k;
    }

    @Override
    public final int hashCode() {
        // Equal gates have equal flags and rates, so this sum of the flag hash and the rate stays
        // consistent with equals.
        return UiHelpers.hashBoolean(enabled) + sampleRatePer10k;
    }

    @Override
    public final String toString() {
        return UiHelpers2.formatCallWithIndex(
                ", sampleRatePer10k=",
                MediaHelpers.newStringBuilder("QsClientObsGate(enabled=", enabled),
                sampleRatePer10k);
    }

    public QsClientObsGate(int i) {
    }
}
