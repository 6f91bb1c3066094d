/*
 * Holds one QuickCaptureSession reference in a final public field.
 */
package app.ui;

public final class ValueWrapper2 {
    public final QuickCaptureSession value;

    public ValueWrapper2(QuickCaptureSession session) {
        this.value = session;
    }
}
