/*
 * Shared TextAlignment constant with id 0, below the 1 to 3 of LEFT, CENTER and RIGHT.
 */
package app.ui;

public final class UnknownTextAlignment extends TextAlignment {
    public static final UnknownTextAlignment INSTANCE = new UnknownTextAlignment();

    public UnknownTextAlignment() {
        super(0, "UNKNOWN_TEXT_ALIGNMENT");
    }
}
