/*
 * Presents a JSON object as SearchResultsInfo, answering each getter by reading one key of the
 * backing JSON through the JsonBackedModel helpers. Title, location and id come from required
 * string keys, while subtitle, caption and footer come from optional ones.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class CarouselActionModel extends JsonBackedModel implements SearchResultsInfo {
    public CarouselActionModel(JSONObject json) {
        super(json);
    }

    @Override
    public final ImmutableList getItems() {
        // Builds the list from the "actions" array and passes CarouselAction's
        // UNSET_OR_UNRECOGNIZED constant as the fallback enum value.
        return getEnumList(
                "actions",
                CarouselAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getTitle() {
        // Title reads the "content" key and location reads "label", so the getter names do not
        // match the JSON keys.
        return getRequiredString("content");
    }

    @Override
    public final String getSubtitle() {
        return getOptionalString("content_label");
    }

    @Override
    public final AssetLink getThumbnail() {
        JsonBackedModel modelString = getModel(ImageBlockModel.class, "image");
        return modelString != null ? JsonBackedModel.toAssetLink(modelString) : null;
    }

    @Override
    public final String getLocation() {
        return getRequiredString("label");
    }

    @Override
    public final String getCaption() {
        return getOptionalString("platform");
    }

    @Override
    public final String getFooter() {
        return getOptionalString("secondary_label");
    }

    @Override
    public final String getId() {
        return getRequiredString("id");
    }
}
