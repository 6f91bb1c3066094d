/*
 * Shared font style for the BALOO_TAMMA2_REGULAR catalog entry, with all other style options left
 * null.
 */
package app.ui;

public final class BalooTamma2Regular extends DiagrammFontStyle {
    public static final BalooTamma2Regular INSTANCE = new BalooTamma2Regular();

    public BalooTamma2Regular() {
        super(FontCatalog.BALOO_TAMMA2_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every BalooTamma2Regular instance counts as equal, which keeps the fixed hashCode below
        // consistent with equals.
        return this == obj || (obj instanceof BalooTamma2Regular);
    }

    @Override
    public final int hashCode() {
        return 856810373;
    }

    @Override
    public final String toString() {
        return "BALOO_TAMMA2_REGULAR";
    }
}
