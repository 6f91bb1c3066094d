/*
 * Font type bound to the MARGARINE_REGULAR catalog entry; every instance equals every other and
 * shares one fixed hash, so instances made through the public constructor still compare equal to
 * INSTANCE.
 */
package app.ui;

public final class MargarineRegularTypeface extends FontType {
    public static final MargarineRegularTypeface INSTANCE = new MargarineRegularTypeface();

    public MargarineRegularTypeface() {
        super(FontCatalog.MARGARINE_REGULAR, null, null, null, null);
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof MargarineRegularTypeface;
    }

    public final int hashCode() {
        return 1266695755;
    }

    public final String toString() {
        return "MARGARINE_REGULAR";
    }
}
