/*
 * FontSpec with a shared INSTANCE that passes 1.1f in both third and fifth slots, the largest
 * equal pair among these Anek specs; equality is by class with a constant hash.
 */
package app.ui;

public final class AnekKannadaExpandedMediumFont extends FontSpec {
    public static final AnekKannadaExpandedMediumFont INSTANCE = new AnekKannadaExpandedMediumFont();

    public AnekKannadaExpandedMediumFont() {
        super(null, 0.0f, 1.1f, 0.06818182f, 1.1f, false);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AnekKannadaExpandedMediumFont);
    }

    @Override
    public String toString() {
        return "ANEK_KANNADA__EXPANDED_MEDIUM";
    }

    @Override
    public int hashCode() {
        return -1160841177;
    }
}
