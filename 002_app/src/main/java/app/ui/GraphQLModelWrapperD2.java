/*
 * Wraps GraphQL data as plugin data once Preconditions.requireNonNull has been applied to it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapperD2 extends PluginDataWrapper {

    public GraphQLModelWrapperD2(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
