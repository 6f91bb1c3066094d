/*
 * Font style with a shared INSTANCE that hands one catalog font to the parent constructor and
 * leaves its other four arguments null.
 */
package app.ui;

public final class BigSexySans extends DiagrammFontStyle {
    public static final BigSexySans INSTANCE = new BigSexySans();

    public BigSexySans() {
        super(FontCatalog.BIG_SEXY_SANS, null, null, null, null);
    }

    @Override
    public final boolean equals(Object other) {
        // Every instance of this class equals every other, which fits the constant hash code.
        return this == other || other instanceof BigSexySans;
    }

    @Override
    public final int hashCode() {
        return 68836648;
    }

    @Override
    public final String toString() {
        return "BIG_SEXY_SANS";
    }
}
