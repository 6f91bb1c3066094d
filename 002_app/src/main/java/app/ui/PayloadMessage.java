/*
 * Message built from a string handed to the base class, with a PayloadData field that is filled in
 * separately.
 */
package app.ui;

public final class PayloadMessage extends MessageBase {
    public PayloadData payload;

    public PayloadMessage(String str) {
        super(str);
    }
}
