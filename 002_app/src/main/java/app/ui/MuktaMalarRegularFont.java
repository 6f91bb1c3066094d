/*
 * Font type tied to a single catalog entry, other arguments null. Any two instances are equal, and
 * hashCode returns a constant to match.
 */
package app.ui;

public final class MuktaMalarRegularFont extends FontType {
    public static final MuktaMalarRegularFont INSTANCE = new MuktaMalarRegularFont();

    public MuktaMalarRegularFont() {
        super(FontCatalog.MUKTA_MALAR_REGULAR, null, null, null, null);
    }

    @Override public boolean equals(Object other) { return this == other || other instanceof MuktaMalarRegularFont; }
    @Override public int hashCode() { return -21337281; }
    @Override public String toString() { return "MUKTA_MALAR_REGULAR"; }
}
