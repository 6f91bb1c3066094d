/*
 * A TextValueBase subclass that only passes its text up to the base constructor.
 */
package app.ui;

public final class TextValue7 extends TextValueBase {
    public TextValue7(String text) {
        super(text);
    }
}
