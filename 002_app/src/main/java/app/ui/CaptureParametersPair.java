/*
 * Mutable holder carrying two capture parameter sets, first and second.
 */
package app.ui;

public final class CaptureParametersPair {
    public CaptureParameters first;
    public CaptureParameters second;
}
