/*
 * Message built from a string passed to the base class, with a separate text field filled in
 * later.
 */
package app.ui;

public final class StringMessage extends MessageBase {
    public String text;

    public StringMessage(String str) {
        super(str);
    }
}
