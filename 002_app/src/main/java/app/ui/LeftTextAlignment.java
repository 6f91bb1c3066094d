/*
 * Shared TextAlignment constant, reached through INSTANCE, with id 1 and type name LEFT.
 */
package app.ui;

public final class LeftTextAlignment extends TextAlignment {
    public static final LeftTextAlignment INSTANCE = new LeftTextAlignment();

    public LeftTextAlignment() {
        super(1, "LEFT");
    }
}
