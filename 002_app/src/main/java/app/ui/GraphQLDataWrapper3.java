/*
 * Wraps a GraphQLData in a PluginDataWrapper, passing it through NullChecks.requireNonNull before
 * the superclass receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper3 extends PluginDataWrapper {
    public GraphQLDataWrapper3(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }
}
