/*
 * Singleton font type for CORMORANT_INFANT_MEDIUM_ITALIC, built from its FontRegistry entry, with
 * the other four FontType arguments left null.
 */
package app.ui;

public final class CormorantInfantMediumItalicFont extends FontType {
    public static final CormorantInfantMediumItalicFont INSTANCE = new CormorantInfantMediumItalicFont();

    public CormorantInfantMediumItalicFont() {
        super(FontRegistry.CORMORANT_INFANT_MEDIUM_ITALIC, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by class, so any separately built instance equals INSTANCE and shares its
        // fixed hash.
        return this == obj || (obj instanceof CormorantInfantMediumItalicFont);
    }

    @Override
    public final int hashCode() {
        return -2083186405;
    }

    @Override
    public final String toString() {
        return "CORMORANT_INFANT_MEDIUM_ITALIC";
    }
}
