/*
 * Single-line limit value with a shared SINGLE_LINE instance. Both constructors ignore their
 * input, and toString returns a fixed label.
 */
package app.ui;

public final class TextFieldSingleLineLimits implements TextFieldLineLimits {
    public static final TextFieldSingleLineLimits SINGLE_LINE = new TextFieldSingleLineLimits(0);

    public TextFieldSingleLineLimits() {}

    @Override
    public final String toString() {
        return "TextFieldLineLimits.SingleLine";
    }

    public TextFieldSingleLineLimits(int i) {}
}
