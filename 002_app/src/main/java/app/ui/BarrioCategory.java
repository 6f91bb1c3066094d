/*
 * Font style bound to FontCatalog.BARRIO_FONT, with the other four constructor arguments null,
 * shared through INSTANCE.
 */
package app.ui;

public final class BarrioCategory extends DiagrammFontStyle {
    public static final BarrioCategory INSTANCE = new BarrioCategory();

    @Override 
    public String toString() {
        return "BARRIO";
    }

    @Override 
    public int hashCode() {
        return -1669828643;
    }

    @Override 
    public boolean equals(Object obj) {
        // Equality is by type alone, so every BarrioCategory matches, which keeps the constant
        // hash code consistent with equals.
        return this == obj || (obj instanceof BarrioCategory);
    }

    public BarrioCategory() {
        super(FontCatalog.BARRIO_FONT, null, null, null, null);
    }
}
