/*
 * Singleton font type for CORMORANT_REGULAR, built from its FontRegistry entry with the other four
 * FontType arguments null.
 */
package app.ui;

public final class CormorantRegularFont extends FontType {
    public static final CormorantRegularFont INSTANCE = new CormorantRegularFont();

    public CormorantRegularFont() {
        super(FontRegistry.CORMORANT_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by class, so any separately built instance equals INSTANCE and shares its
        // fixed hash.
        return this == obj || (obj instanceof CormorantRegularFont);
    }

    @Override
    public final int hashCode() {
        return -636373950;
    }

    @Override
    public final String toString() {
        return "CORMORANT_REGULAR";
    }
}
