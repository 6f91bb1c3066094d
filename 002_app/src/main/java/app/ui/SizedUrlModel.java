/*
 * Wraps GraphQLData as a SizedImageModel and delegates each of its four getters to a helper that
 * takes this wrapper, so the field reads happen inside those helpers.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SizedUrlModel extends PluginDataWrapper implements SizedImageModel {
    public SizedUrlModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final String getName() {
        return CanvasDrawUtils2.getNameString(this);
    }

    @Override
    public final int getHeight() {
        return UiHelpers2.getFieldIntA(this);
    }

    @Override
    public final String getUrl() {
        return ModelHelpers.getStringField(this);
    }

    @Override
    public final int getWidth() {
        return UiHelpers2.getFieldIntB(this);
    }
}
