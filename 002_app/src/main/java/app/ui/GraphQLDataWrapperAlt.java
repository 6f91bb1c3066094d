/*
 * Wraps GraphQLData in a PluginDataWrapper, then requires the data to be non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperAlt extends PluginDataWrapper {
    public GraphQLDataWrapperAlt(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
