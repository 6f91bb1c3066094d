/*
 * Singleton style for the ASAR catalog font; every instance equals every other, and all share one
 * fixed hash code.
 */
package app.ui;

public final class FontAsar
extends DiagrammFontStyle {

    public static final FontAsar INSTANCE = new FontAsar();

    public FontAsar() {
        super(FontCatalog.ASAR, null, null, null, null);
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof FontAsar;
    }

    @Override
    public final int hashCode() {
        return 436237723;
    }

    @Override
    public final String toString() {
        return "ASAR";
    }

}
