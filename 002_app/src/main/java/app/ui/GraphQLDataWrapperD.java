/*
 * Wraps GraphQL data in a PluginDataWrapper, rejecting null before the superclass receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperD extends PluginDataWrapper {
    public GraphQLDataWrapperD(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
