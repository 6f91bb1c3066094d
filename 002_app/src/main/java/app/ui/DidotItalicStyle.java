/*
 * Font style wrapping FontCatalog.DIDOT_ITALIC, shared through the static instance; the four
 * remaining base-constructor arguments are null.
 */
package app.ui;

public final class DidotItalicStyle extends DiagrammFontStyle {
    public static final DidotItalicStyle instance = new DidotItalicStyle();

    public DidotItalicStyle() {
        super(FontCatalog.DIDOT_ITALIC, null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        // Any DidotItalicStyle equals any other, so hashCode returns one constant.
        return this == other || (other instanceof DidotItalicStyle);
    }

    @Override
    public int hashCode() {
        return -989689341;
    }

    @Override
    public String toString() {
        return "DIDOT_ITALIC";
    }
}
