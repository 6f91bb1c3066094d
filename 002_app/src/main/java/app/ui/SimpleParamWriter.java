/*
 * Adds nothing to DoubleParamWriter; the int constructor ignores its argument.
 */
package app.ui;

public final class SimpleParamWriter extends DoubleParamWriter {
    public SimpleParamWriter() {
    }

    public SimpleParamWriter(int ignored) {
    }
}
