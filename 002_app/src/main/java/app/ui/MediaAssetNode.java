/*
 * Presents a GraphQL media record through the MediaAsset interface. The preview URL is read
 * straight from the data by its field key, while the thumbnail, URL, width and height come from
 * shared helpers that are handed this wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaAssetNode extends PluginDataWrapper implements MediaAsset {
    public MediaAssetNode(GraphQLData data) {
        super(data);
    }

    @Override
    public String getThumbnailUrl() {
        return CanvasDrawUtils.getNameString(this);
    }

    @Override
    public String getUrl() {
        return ModelHelpers.getStringField(this);
    }

    @Override
    public String getPreviewUrl() {
        return super.innerData.getStringValue(773655335);
    }

    @Override
    public int getWidth() {
        return UiHelpers.getWidthValue(this);
    }

    @Override
    public int getHeight() {
        return UiHelpers.getHeightValue(this);
    }
}
