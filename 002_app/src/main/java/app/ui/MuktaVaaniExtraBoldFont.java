/*
 * Font type wrapping one catalog entry with the rest null. Instances are all equal, so the shared
 * INSTANCE can stand in for any new one.
 */
package app.ui;

public final class MuktaVaaniExtraBoldFont extends FontType {
    public static final MuktaVaaniExtraBoldFont INSTANCE = new MuktaVaaniExtraBoldFont();

    public MuktaVaaniExtraBoldFont() {
        super(FontCatalog.MUKTA_VAANI_EXTRA_BOLD, null, null, null, null);
    }

    @Override public boolean equals(Object other) { return this == other || other instanceof MuktaVaaniExtraBoldFont; }
    @Override public int hashCode() { return 1085895177; }
    @Override public String toString() { return "MUKTA_VAANI_EXTRA_BOLD"; }
}
