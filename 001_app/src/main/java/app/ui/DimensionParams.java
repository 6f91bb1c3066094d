/*
 * Fills the width and height placeholders of a template through NamedFormatter, or returns null
 * unless both sizes are positive.
 */
package app.ui;

public abstract class DimensionParams {
    public static final String buildDimensionQuery(String template, int width, int height) {
        // For example, width 0 or height -1 returns null without reading the template.
        if (width > 0 && height > 0) {
            Pair2 widthPair = ComposeRenderHelpers.boxWithInt("width", width);
            return NamedFormatter.format(template, StringResolver2.pairsWithInt("height", height, widthPair));
        }
        return null;
    }
}
