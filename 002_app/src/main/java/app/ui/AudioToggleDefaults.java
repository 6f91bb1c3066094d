/*
 * Empty DoubleParamWriter subclass; neither constructor adds state.
 */
package app.ui;

public final class AudioToggleDefaults extends DoubleParamWriter {
    public AudioToggleDefaults() {}

    public AudioToggleDefaults(int i) {}
}
