/*
 * Adds nothing to DoubleParamWriter; the int constructor ignores its argument.
 */
package app.ui;

public final class PlainParamWriter extends DoubleParamWriter {
    public PlainParamWriter() {
    }

    public PlainParamWriter(int ignored) {
    }
}
