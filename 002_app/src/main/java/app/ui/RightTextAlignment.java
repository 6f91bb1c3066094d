/*
 * Shared TextAlignment constant, reached through INSTANCE, with id 3 and type name RIGHT.
 */
package app.ui;

public final class RightTextAlignment extends TextAlignment {
    public static final RightTextAlignment INSTANCE = new RightTextAlignment();

    public RightTextAlignment() {
        super(3, "RIGHT");
    }
}
