/*
 * Offers the same getters as ThumbnailModel3, but for the ThumbnailDataB interface.
 * XmaLayoutModel.getBadge creates one for the badge node and caches it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThumbnailModelB extends PluginDataWrapper implements ThumbnailDataB {
    public ThumbnailModelB(final GraphQLData graphQLData) {
        super(graphQLData);
        ArgumentChecks.requireNonNull(graphQLData);
    }

    @Override
    public String iconKind() {
        // Name and caption come from CanvasDrawUtils2, the URL from ModelHelpers, and height and
        // width from UiHelpers2.
        return CanvasDrawUtils2.getNameString(this);
    }

    @Override
    public ThumbnailFormat getFormat() {
        return ViewHelpers.readThumbnailFormat(this);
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
