/*
 * Mutable box holding one CaptureSession reference that code can read or replace.
 */
package app.ui;

public final class CaptureSessionHolder {
    public CaptureSession value;
}
