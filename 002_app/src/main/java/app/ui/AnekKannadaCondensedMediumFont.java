/*
 * FontSpec with a shared INSTANCE and 1.0f in both third and fifth slots; all instances are equal
 * by class, share one hash, and print a tag with a double underscore.
 */
package app.ui;

public final class AnekKannadaCondensedMediumFont extends FontSpec {
    public static final AnekKannadaCondensedMediumFont INSTANCE = new AnekKannadaCondensedMediumFont();

    public AnekKannadaCondensedMediumFont() {
        super(null, 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AnekKannadaCondensedMediumFont);
    }

    @Override
    public String toString() {
        return "ANEK_KANNADA__CONDENSED_MEDIUM";
    }

    @Override
    public int hashCode() {
        return 136231105;
    }
}
