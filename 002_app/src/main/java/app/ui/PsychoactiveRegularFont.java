/*
 * Singleton font type for PSYCHOACTIVE_REGULAR. Every instance equals INSTANCE because equals
 * compares only the class.
 */
package app.ui;

public final class PsychoactiveRegularFont extends FontType {
    public static final PsychoactiveRegularFont INSTANCE = new PsychoactiveRegularFont();

    public PsychoactiveRegularFont() {
        super(FontCatalog.PSYCHOACTIVE_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PsychoactiveRegularFont);
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps the hash consistent with that equality.
        return -979881969;
    }

    @Override
    public final String toString() {
        return "PSYCHOACTIVE_REGULAR";
    }

}
