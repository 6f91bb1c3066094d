/*
 * Font type for one catalog entry with no other options set. All instances compare equal and share
 * a fixed hash.
 */
package app.ui;

public final class MuktaFont extends FontType {
    public static final MuktaFont INSTANCE = new MuktaFont();

    public MuktaFont() {
        super(FontCatalog.MUKTA, null, null, null, null);
    }

    @Override public boolean equals(Object other) { return this == other || other instanceof MuktaFont; }
    @Override public int hashCode() { return 649619096; }
    @Override public String toString() { return "MUKTA"; }
}
