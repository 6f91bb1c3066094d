/*
 * A CallbackInterface holder pairing a text string with its TextOwner; it has no methods.
 */
package app.ui;

public final class OwnedTextItem implements CallbackInterface {
    public TextOwner owner;
    public String text;
}
