/*
 * Font type tied to one catalog entry with no extra options. Every instance equals every other and
 * returns the same constant hash.
 */
package app.ui;

public final class MushpitTmRegularFont extends FontType {
    public static final MushpitTmRegularFont INSTANCE = new MushpitTmRegularFont();

    public MushpitTmRegularFont() {
        super(FontCatalog.MUSHPIT_TM_REGULAR, null, null, null, null);
    }

    @Override public boolean equals(Object other) { return this == other || other instanceof MushpitTmRegularFont; }
    @Override public int hashCode() { return -1813832721; }
    @Override public String toString() { return "MUSHPIT_TM_REGULAR"; }
}
