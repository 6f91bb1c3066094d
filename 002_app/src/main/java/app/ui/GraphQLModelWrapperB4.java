/*
 * Wraps GraphQL data as plugin data after passing it through Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapperB4 extends PluginDataWrapper {

    public GraphQLModelWrapperB4(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
