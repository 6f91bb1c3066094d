/*
 * Singleton style for the ARIMO catalog font; every instance equals every other, and all share one
 * fixed hash code.
 */
package app.ui;

public final class FontArimo
extends DiagrammFontStyle {

    public static final FontArimo INSTANCE = new FontArimo();

    public FontArimo() {
        super(FontCatalog.ARIMO, null, null, null, null);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof FontArimo;
    }

    @Override
    public final int hashCode() {
        return 638445346;
    }

    @Override
    public final String toString() {
        return "ARIMO";
    }

}
