/*
 * Stateless singleton font type for the bold weight: every instance equals every other, all share
 * one fixed hash, and each prints as IGVR_BOLD.
 */
package app.ui;

public final class BoldIconStyle extends FontType {
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof BoldIconStyle;
    }

    @Override
    public final int hashCode() {
        return -179177326;
    }

    @Override
    public final String toString() {
        return "IGVR_BOLD";
    }

    public BoldIconStyle() {
        super(FontCatalog.BOLD, null, null, null, null);
    }

    public static final BoldIconStyle INSTANCE = new BoldIconStyle();
}
