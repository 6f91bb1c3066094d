/*
 * Font style fixed to FontCatalog.TERMINA_HEAVY with its other options null. Any two instances are
 * equal and share a constant hash, and instance is a ready shared copy.
 */
package app.ui;

public final class TerminaHeavyStyle extends DiagrammFontStyle {
    public static final TerminaHeavyStyle instance = new TerminaHeavyStyle();

    public TerminaHeavyStyle() {
        super(FontCatalog.TERMINA_HEAVY, null, null, null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof TerminaHeavyStyle;
    }

    @Override
    public int hashCode() {
        return 129334464;
    }

    @Override
    public String toString() {
        return "TERMINA_HEAVY";
    }
}
