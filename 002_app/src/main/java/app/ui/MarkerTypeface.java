/*
 * Font type bound to the MARKER catalog entry; every instance equals every other and shares one
 * fixed hash, so constructor-made instances still equal INSTANCE.
 */
package app.ui;

public final class MarkerTypeface extends FontType {
    public static final MarkerTypeface INSTANCE = new MarkerTypeface();

    public MarkerTypeface() {
        super(FontCatalog.MARKER, null, null, null, null);
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof MarkerTypeface;
    }

    public final int hashCode() {
        return -1354914830;
    }

    public final String toString() {
        return "MARKER";
    }
}
