/*
 * Shared font style for the BALOO_DA2_REGULAR catalog entry, with all other style options left
 * null.
 */
package app.ui;

public final class BalooDa2Regular extends DiagrammFontStyle {
    public static final BalooDa2Regular INSTANCE = new BalooDa2Regular();

    public BalooDa2Regular() {
        super(FontCatalog.BALOO_DA2_REGULAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Every BalooDa2Regular instance counts as equal, which keeps the fixed hashCode below
        // consistent with equals.
        return this == obj || (obj instanceof BalooDa2Regular);
    }

    @Override
    public final int hashCode() {
        return -437859544;
    }

    @Override
    public final String toString() {
        return "BALOO_DA2_REGULAR";
    }
}
