/*
 * Exposes GraphQL data as ThumbnailData, with format, name, caption, size and URL each read by a
 * shared helper given this wrapper. XmaLayoutModel.getActions builds one of these for each action
 * node.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThumbnailModel3 extends PluginDataWrapper implements ThumbnailData {
    public ThumbnailModel3(final GraphQLData graphQLData) {
        super(graphQLData);
        ArgumentChecks.requireNonNull(graphQLData);
    }

    @Override
    public ThumbnailFormat getFormat() {
        // Format parsing lives in ViewHelpers and is shared with ThumbnailModelB.
        return ViewHelpers.readThumbnailFormat(this);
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
