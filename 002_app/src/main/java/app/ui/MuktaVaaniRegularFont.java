/*
 * Font type for one catalog entry, remaining arguments null. Equality is by class alone, and the
 * hash is a fixed constant consistent with that.
 */
package app.ui;

public final class MuktaVaaniRegularFont extends FontType {
    public static final MuktaVaaniRegularFont INSTANCE = new MuktaVaaniRegularFont();

    public MuktaVaaniRegularFont() {
        super(FontCatalog.MUKTA_VAANI_REGULAR, null, null, null, null);
    }

    @Override public boolean equals(Object other) { return this == other || other instanceof MuktaVaaniRegularFont; }
    @Override public int hashCode() { return 752144135; }
    @Override public String toString() { return "MUKTA_VAANI_REGULAR"; }
}
