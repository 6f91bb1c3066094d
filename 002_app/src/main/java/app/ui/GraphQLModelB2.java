/*
 * Wraps GraphQLData in a PluginDataWrapper; the argument is checked for null after super has
 * received it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelB2 extends PluginDataWrapper {
    public GraphQLModelB2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
