/*
 * Shared font style for the BALOO_TAMMA2_EXTRA_BOLD catalog entry, with all other style options
 * left null.
 */
package app.ui;

public final class BalooTamma2ExtraBold extends DiagrammFontStyle {
    public static final BalooTamma2ExtraBold INSTANCE = new BalooTamma2ExtraBold();

    public BalooTamma2ExtraBold() {
        super(FontCatalog.BALOO_TAMMA2_EXTRA_BOLD, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every BalooTamma2ExtraBold instance counts as equal, which keeps the fixed hashCode
        // below consistent with equals.
        return this == obj || (obj instanceof BalooTamma2ExtraBold);
    }

    @Override
    public final int hashCode() {
        return 1051534539;
    }

    @Override
    public final String toString() {
        return "BALOO_TAMMA2_EXTRA_BOLD";
    }
}
