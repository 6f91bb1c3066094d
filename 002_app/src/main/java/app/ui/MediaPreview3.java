/*
 * Exposes GraphQL data as an IconAsset, with each getter passing this wrapper to a shared helper.
 * XmaLayoutModel.getSecondaryImage creates one of these for its secondary image node.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaPreview3 extends PluginDataWrapper implements IconAsset {
    public MediaPreview3(final GraphQLData graphQLData) {
        super(graphQLData);
        // The null check runs only after the superclass constructor has already received the data.
        ArgumentChecks.requireNonNull(graphQLData);
    }

    @Override
    public String iconKind() {
        return CanvasDrawUtils2.getNameString(this);
    }

    @Override
    public String iconCaption() {
        return CanvasDrawUtils2.getUrlString(this);
    }

    @Override
    public int getHeight() {
        return UiHelpers2.getFieldIntA(this);
    }

    @Override
    public String getUrl() {
        return ModelHelpers.getStringField(this);
    }

    @Override
    public int getWidth() {
        return UiHelpers2.getFieldIntB(this);
    }
}
