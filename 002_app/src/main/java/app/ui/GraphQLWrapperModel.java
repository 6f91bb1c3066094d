/*
 * Wraps a non-null GraphQLData in a PluginDataWrapper without adding accessors.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperModel extends PluginDataWrapper {
    public GraphQLWrapperModel(GraphQLData data) {
        Checks.requireNonNull(data);
        super(data);
    }
}
