/*
 * Adds nothing to DoubleParamWriter; the int constructor ignores its argument.
 */
package app.ui;

public final class StandardParamWriter extends DoubleParamWriter {
    public StandardParamWriter() {
    }

    public StandardParamWriter(int ignored) {
    }
}
