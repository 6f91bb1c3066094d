/*
 * Reads a LaTeX block's font height, expression, padding and rendered image from the wrapped JSON
 * fragment tree, each by its fixed key, with the image turned into an asset link.
 */
package app.ui;

import org.json.JSONObject;

public final class LatexBlock extends GraphQLModelBase implements MediaMetricsSubsetHolder {
    public LatexBlock(final JSONObject fragmentTree) {
        super(fragmentTree);

        Preconditions.requireNonNull(fragmentTree);
    }

    // region Mapped Properties

    @Override
    public final double getFontHeight() {
        return this.getDouble("font_height");
    }

    @Override
    public final String getLatexExpression() {
        return this.getString("latex_expression");
    }

    @Override
    public final AssetLink getLatexImage() {
        final var latexImageModel = this.getModel(LatexImageModel.class, "latex_image");

        // Null when the tree has no latex_image model; otherwise converted through
        // GraphQLModelBase.toAssetLink.
        return latexImageModel != null ? GraphQLModelBase.toAssetLink(latexImageModel) : null;
    }

    @Override
    public final double getPadding() {
        return this.getDouble("padding");
    }

    // endregion
}
