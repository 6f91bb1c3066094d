/*
 * Empty DoubleParamWriter subclass; the int constructor ignores its argument.
 */
package app.ui;

public final class AudioToggleParams extends DoubleParamWriter {
    public AudioToggleParams() {}

    public AudioToggleParams(int i) {}
}
