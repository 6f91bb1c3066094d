/*
 * Session event carrying one flag for whether capture was triggered manually; equals and hashCode
 * use only that flag, and toString wraps it through StringFormatting.wrapValue.
 */
package app.ui;

public final class CaptureRequested implements SessionEvent2 {

    public boolean manuallyTriggered;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CaptureRequested)) return false;
        return manuallyTriggered == ((CaptureRequested) other).manuallyTriggered;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(manuallyTriggered);
    }

    @Override
    public String toString() {
        return StringFormatting.wrapValue("CaptureRequested(manuallyTriggered=", ")", manuallyTriggered);
    }

}
