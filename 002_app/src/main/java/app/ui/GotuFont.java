/*
 * Shared font style for Gotu, with type-based equality, a fixed hash code that agrees with it, and
 * a constant toString name.
 */
package app.ui;

public final class GotuFont extends DiagrammFontStyle {
    public static final GotuFont INSTANCE = new GotuFont();

    public GotuFont() {
        super(FontCatalog.GOTU, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof GotuFont;
    }

    @Override
    public final int hashCode() {
        return 436413217;
    }

    @Override
    public final String toString() {
        return "GOTU";
    }
}
