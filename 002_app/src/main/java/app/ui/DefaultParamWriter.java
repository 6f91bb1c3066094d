/*
 * Adds nothing to DoubleParamWriter; the int constructor ignores its argument.
 */
package app.ui;

public final class DefaultParamWriter extends DoubleParamWriter {
    public DefaultParamWriter() {
    }

    public DefaultParamWriter(int ignored) {
    }
}
