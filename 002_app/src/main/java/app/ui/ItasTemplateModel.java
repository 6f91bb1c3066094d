/*
 * Wraps GraphQLData in a PluginDataWrapper, with the static checked helper running
 * Preconditions.checkIndex inside the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ItasTemplateModel extends PluginDataWrapper {
    public ItasTemplateModel(GraphQLData innerData) {
        super(checked(innerData));
    }

    private static GraphQLData checked(GraphQLData innerData) {
        Preconditions.checkIndex(innerData, 0);
        return innerData;
    }
}
