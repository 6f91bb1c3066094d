/*
 * Capture mode whose isActive always returns true; INSTANCE is the shared value, all instances are
 * equal, hashCode is fixed and toString gives IdCapture.
 */
package app.ui;

public final class IdCaptureMode implements ActiveCheck {

    public static final IdCaptureMode INSTANCE = new IdCaptureMode(0);

    public IdCaptureMode() {
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof IdCaptureMode;
    }

    @Override
    public int hashCode() {
        return 2132779300;
    }

    @Override
    public String toString() {
        return "IdCapture";
    }

    public IdCaptureMode(int i) {
    }

}
