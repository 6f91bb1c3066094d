/*
 * Singleton font type for PT_SERIF. Any instance equals INSTANCE because equality is by class.
 */
package app.ui;

public final class PtSerifFont extends FontType {
    public static final PtSerifFont INSTANCE = new PtSerifFont();

    public PtSerifFont() {
        super(FontCatalog.PT_SERIF, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PtSerifFont);
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with that equality.
        return 297672986;
    }

    @Override
    public final String toString() {
        return "PT_SERIF";
    }

}
