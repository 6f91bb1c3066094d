/*
 * Font type bound to the MANSALVA_REGULAR catalog entry; every instance equals every other and
 * shares one fixed hash, so instances made through the public constructor still equal INSTANCE.
 */
package app.ui;

public final class ManSalvaRegularTypeface extends FontType {
    public static final ManSalvaRegularTypeface INSTANCE = new ManSalvaRegularTypeface();

    public ManSalvaRegularTypeface() {
        super(FontCatalog.MANSALVA_REGULAR, null, null, null, null);
    }

    public final boolean equals(Object other) {
        return this == other || other instanceof ManSalvaRegularTypeface;
    }

    public final int hashCode() {
        return -475617564;
    }

    public final String toString() {
        return "MANSALVA_REGULAR";
    }
}
