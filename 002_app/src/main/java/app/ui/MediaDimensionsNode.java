/*
 * Presents a nested GraphQL record as a DimensionsProvider. hasDimensionValue checks field
 * -1221029593 directly, the same key MediaMetricsNode uses for isEnabled and getScore. Width,
 * height, the video flag and the URI come from shared helpers that are handed this wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaDimensionsNode extends PluginDataWrapper implements DimensionsProvider {
    public MediaDimensionsNode(GraphQLData data) {
        super(data);
    }

    @Override
    public boolean hasDimensionValue() {
        return super.innerData.hasFieldValue(-1221029593);
    }

    @Override
    public int getWidth() {
        return UiHelpers.getWidthValue(this);
    }

    @Override
    public boolean isVideoFlag() {
        return CanvasDrawUtils.hasFieldValueById(this);
    }

    @Override
    public String getUri() {
        return ViewUtils.getInnerDataString(this);
    }

    @Override
    public int getHeight() {
        return UiHelpers.getHeightValue(this);
    }
}
