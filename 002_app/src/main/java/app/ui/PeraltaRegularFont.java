/*
 * Font type for FontCatalog.PERALTA_REGULAR, with the other four constructor arguments null.
 * Equality is by class, so any instance equals INSTANCE.
 */
package app.ui;

public final class PeraltaRegularFont extends FontType {
    public static final PeraltaRegularFont INSTANCE = new PeraltaRegularFont();

    public PeraltaRegularFont() {
        super(FontCatalog.PERALTA_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PeraltaRegularFont);
    }

    @Override
    public final int hashCode() {
        // The hash is fixed, so it agrees with the class-based equals.
        return -1237261606;
    }

    @Override
    public final String toString() {
        return "PERALTA_REGULAR";
    }
}
