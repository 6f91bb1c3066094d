/*
 * Shared font style for FontCatalog.DIAGRAMM_MEDIUM, with null for the other four base-constructor
 * arguments.
 */
package app.ui;

public final class DiagrammMediumStyle extends DiagrammFontStyle {
    public static final DiagrammMediumStyle instance = new DiagrammMediumStyle();

    public DiagrammMediumStyle() {
        super(FontCatalog.DIAGRAMM_MEDIUM, null, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        // Type-only equality keeps separately constructed instances equal and consistent with the
        // fixed hashCode.
        return this == other || (other instanceof DiagrammMediumStyle);
    }

    @Override
    public int hashCode() {
        return 492973218;
    }

    @Override
    public String toString() {
        return "DIAGRAMM_MEDIUM";
    }
}
