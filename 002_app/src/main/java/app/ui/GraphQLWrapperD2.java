/*
 * Hands GraphQL data to the superclass and then null-checks it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperD2 extends PluginDataWrapper {
    public GraphQLWrapperD2(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
