/*
 * Wraps GraphQL data as plugin data, passing it through Preconditions.requireNonNull first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapperA4 extends PluginDataWrapper {

    public GraphQLModelWrapperA4(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
