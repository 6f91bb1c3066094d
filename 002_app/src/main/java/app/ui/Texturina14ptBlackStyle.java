/*
 * Font style fixed to FontCatalog.TEXTURINA_14PT_BLACK, leaving the other four options null. All
 * instances are equal, share one constant hash and print as the font's name; instance is a shared
 * copy.
 */
package app.ui;

public final class Texturina14ptBlackStyle extends DiagrammFontStyle {
    public static final Texturina14ptBlackStyle instance = new Texturina14ptBlackStyle();

    public Texturina14ptBlackStyle() {
        super(FontCatalog.TEXTURINA_14PT_BLACK, null, null, null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof Texturina14ptBlackStyle;
    }

    @Override
    public int hashCode() {
        return 504078892;
    }

    @Override
    public String toString() {
        return "TEXTURINA_14PT_BLACK";
    }
}
