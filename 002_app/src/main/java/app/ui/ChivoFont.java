/*
 * Font type bound to FontCatalog.CHIVO, with INSTANCE as the shared value.
 */
package app.ui;

public final class ChivoFont extends FontType {
    public static final ChivoFont INSTANCE = new ChivoFont();

    public ChivoFont() {
        super(FontCatalog.CHIVO, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by class alone, matching the constant hash code returned for every instance.
        return this == obj || (obj instanceof ChivoFont);
    }

    @Override
    public final int hashCode() {
        return 639994757;
    }

    @Override
    public final String toString() {
        return "CHIVO";
    }
}
