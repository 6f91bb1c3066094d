/*
 * Shared TextAlignment constant, reached through INSTANCE, with id 2 and type name CENTER.
 */
package app.ui;

public final class CenterTextAlignment extends TextAlignment {
    public static final CenterTextAlignment INSTANCE = new CenterTextAlignment();

    public CenterTextAlignment() {
        super(2, "CENTER");
    }
}
