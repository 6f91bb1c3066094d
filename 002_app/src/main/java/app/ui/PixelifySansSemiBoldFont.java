/*
 * Font type for FontCatalog.PIXELIFY_SANS_SEMI_BOLD, with the other four constructor arguments
 * null. Equality is by class, so any instance equals INSTANCE.
 */
package app.ui;

public final class PixelifySansSemiBoldFont extends FontType {
    public static final PixelifySansSemiBoldFont INSTANCE = new PixelifySansSemiBoldFont();

    public PixelifySansSemiBoldFont() {
        super(FontCatalog.PIXELIFY_SANS_SEMI_BOLD, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PixelifySansSemiBoldFont);
    }

    @Override
    public final int hashCode() {
        // The hash is fixed, so it stays consistent with the class-based equals.
        return -844118021;
    }

    @Override
    public final String toString() {
        return "PIXELIFY_SANS_SEMI_BOLD";
    }
}
