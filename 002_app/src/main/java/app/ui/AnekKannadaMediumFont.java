/*
 * FontSpec with a shared INSTANCE and 0.8f in both third and fifth slots; type-based equals and a
 * fixed hash code make every instance interchangeable with INSTANCE.
 */
package app.ui;

public final class AnekKannadaMediumFont extends FontSpec {
    public static final AnekKannadaMediumFont INSTANCE = new AnekKannadaMediumFont();

    public AnekKannadaMediumFont() {
        super(null, 0.0f, 0.8f, 0.06818182f, 0.8f, false);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AnekKannadaMediumFont);
    }

    @Override
    public String toString() {
        return "ANEK_KANNADA_MEDIUM";
    }

    @Override
    public int hashCode() {
        return 1082072544;
    }
}
