/*
 * Capture mode that always reports inactive; INSTANCE is the shared value, every instance is equal
 * to every other, hashCode is fixed and toString returns MrzScan.
 */
package app.ui;

public final class MrzScanMode implements ActiveCheck {

    public static final MrzScanMode INSTANCE = new MrzScanMode(0);

    public MrzScanMode() {
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof MrzScanMode;
    }

    @Override
    public int hashCode() {
        return -845750965;
    }

    @Override
    public String toString() {
        return "MrzScan";
    }

    public MrzScanMode(int i) {
    }

}
