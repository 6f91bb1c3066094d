/*
 * Adds nothing to DoubleParamWriter; the int constructor ignores its argument.
 */
package app.ui;

public final class BasicParamWriter extends DoubleParamWriter {
    public BasicParamWriter() {
    }

    public BasicParamWriter(int ignored) {
    }
}
