/*
 * Font type bound to one catalog entry, with the other four arguments null. Every instance equals
 * every other, so INSTANCE and new copies are interchangeable.
 */
package app.ui;

public final class MrDafoeRegularFont extends FontType {
    public static final MrDafoeRegularFont INSTANCE = new MrDafoeRegularFont();

    public MrDafoeRegularFont() {
        super(FontCatalog.MR_DAFOE_REGULAR, null, null, null, null);
    }

    @Override public boolean equals(Object other) { return this == other || other instanceof MrDafoeRegularFont; }
    @Override public int hashCode() { return 116992730; }
    @Override public String toString() { return "MR_DAFOE_REGULAR"; }
}
