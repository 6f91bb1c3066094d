/*
 * Shared font style for FontCatalog.DIAGRAMM_MEDIUM_ITALIC; the other four base-constructor
 * arguments are null.
 */
package app.ui;

public final class DiagrammMediumItalicStyle extends DiagrammFontStyle {
    public static final DiagrammMediumItalicStyle instance = new DiagrammMediumItalicStyle();

    public DiagrammMediumItalicStyle() {
        super(FontCatalog.DIAGRAMM_MEDIUM_ITALIC, null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by type alone, so every instance, including ones built through the public
        // constructor, matches the constant hash.
        return this == other || (other instanceof DiagrammMediumItalicStyle);
    }

    @Override
    public int hashCode() {
        return 55764077;
    }

    @Override
    public String toString() {
        return "DIAGRAMM_MEDIUM_ITALIC";
    }
}
