/*
 * Font type for FontCatalog.PAVANAM_REGULAR, with the other four constructor arguments null.
 * Equality is by class, so any instance equals INSTANCE.
 */
package app.ui;

public final class PavanamRegularFont extends FontType {
    public static final PavanamRegularFont INSTANCE = new PavanamRegularFont();

    public PavanamRegularFont() {
        super(FontCatalog.PAVANAM_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PavanamRegularFont);
    }

    @Override
    public final int hashCode() {
        // The hash is fixed, so it agrees with the class-based equals.
        return -463402333;
    }

    @Override
    public final String toString() {
        return "PAVANAM_REGULAR";
    }
}
