/*
 * Capture mode value that always reports active; INSTANCE serves as the shared value, equality
 * holds for every instance of the class, hashCode is a fixed constant and toString returns
 * FlashLightCapture.
 */
package app.ui;

public final class FlashLightCaptureMode implements ActiveCheck {

    public static final FlashLightCaptureMode INSTANCE = new FlashLightCaptureMode(0);

    public FlashLightCaptureMode() {
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof FlashLightCaptureMode;
    }

    @Override
    public int hashCode() {
        return -2001605671;
    }

    @Override
    public String toString() {
        return "FlashLightCapture";
    }

    public FlashLightCaptureMode(int i) {
    }

}
