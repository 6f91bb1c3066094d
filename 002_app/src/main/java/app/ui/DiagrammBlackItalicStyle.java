/*
 * Font style for FontCatalog.DIAGRAMM_BLACK_ITALIC, shared through a static instance; the
 * remaining base-constructor arguments are passed as null.
 */
package app.ui;

public final class DiagrammBlackItalicStyle extends DiagrammFontStyle {
    public static final DiagrammBlackItalicStyle instance = new DiagrammBlackItalicStyle();

    public DiagrammBlackItalicStyle() {
        super(FontCatalog.DIAGRAMM_BLACK_ITALIC, null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        // Any instance of this final class is equal, matching the constant hashCode below.
        return this == other || (other instanceof DiagrammBlackItalicStyle);
    }

    @Override
    public int hashCode() {
        return -1449189891;
    }

    @Override
    public String toString() {
        return "DIAGRAMM_BLACK_ITALIC";
    }
}
