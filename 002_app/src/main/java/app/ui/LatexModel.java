/*
 * Exposes the fields of a LaTeX entry held in a JSONObject: three metrics as doubles, the
 * expression, an optional content hash and an optional image link.
 */
package app.ui;

import org.json.JSONObject;

public final class LatexModel extends JsonBackedModel implements MediaMetricsHolder {
    public LatexModel(JSONObject jSONObject) {
        NullChecks.checkNotNull(jSONObject);
        super(jSONObject);
    }

    @Override
    public final double getBaselineFromBottom() {
        return getDoubleValue("baseline_from_bottom");
    }

    @Override
    public final String getContentHash() {
        return getNullableString("content_hash");
    }

    @Override
    public final double getFontHeight() {
        return getDoubleValue("font_height");
    }

    @Override
    public final String getLatexExpression() {
        return getString("latex_expression");
    }

    @Override
    public final AssetLink getLatexImage() {
        // The image is a nested LatexImage model; when it is absent the method returns null
        // instead of an AssetLink.
        JsonBackedModel model = getModel(LatexImage.class, "latex_image");
        if (model != null) {
            return JsonBackedModel.toAssetLink(model);
        }
        return null;
    }

    @Override
    public final double getPadding() {
        return getDoubleValue("padding");
    }

    /**
     * Lets callers tell a missing baseline_from_bottom apart from a stored one, since the getter
     * returns a double in either case.
     */
    @Override
    public final boolean hasBaselineFromBottom() {
        return JsonBackedModel.hasValue(this, "baseline_from_bottom");
    }
}
