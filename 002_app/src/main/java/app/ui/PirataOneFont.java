/*
 * Font type for FontCatalog.PIRATA_ONE, with the other four constructor arguments null. Equality
 * is by class, so any instance equals INSTANCE.
 */
package app.ui;

public final class PirataOneFont extends FontType {
    public static final PirataOneFont INSTANCE = new PirataOneFont();

    public PirataOneFont() {
        super(FontCatalog.PIRATA_ONE, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PirataOneFont);
    }

    @Override
    public final int hashCode() {
        // The hash is fixed, so equal instances share it.
        return 1440569620;
    }

    @Override
    public final String toString() {
        return "PIRATA_ONE";
    }
}
