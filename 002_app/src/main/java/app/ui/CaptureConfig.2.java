/*
 * Holds no state; the int constructor ignores its argument and delegates to the no-argument one.
 */
package app.ui;

public final class CaptureConfig {
    public CaptureConfig() {
    }

    public CaptureConfig(int i) {
        this();
    }
}
