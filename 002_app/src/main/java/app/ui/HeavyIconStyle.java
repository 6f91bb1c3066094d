/*
 * Stateless singleton font type for the heavy weight: all instances are equal, share one fixed
 * hash and print as IGVR_HEAVY.
 */
package app.ui;

public final class HeavyIconStyle extends FontType {
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof HeavyIconStyle;
    }

    @Override
    public final int hashCode() {
        return -1254296518;
    }

    @Override
    public final String toString() {
        return "IGVR_HEAVY";
    }

    public HeavyIconStyle() {
        super(FontCatalog.HEAVY, null, null, null, null);
    }

    public static final HeavyIconStyle INSTANCE = new HeavyIconStyle();
}
