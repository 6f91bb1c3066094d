/*
 * Singleton font type for PT_SANS_BOLD. Equality is by class, so any instance matches INSTANCE.
 */
package app.ui;

public final class PtSansBoldFont extends FontType {
    public static final PtSansBoldFont INSTANCE = new PtSansBoldFont();

    public PtSansBoldFont() {
        super(FontCatalog.PT_SANS_BOLD, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PtSansBoldFont);
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with the class-based equals.
        return 1957058542;
    }

    @Override
    public final String toString() {
        return "PT_SANS_BOLD";
    }

}
