/*
 * Wraps GraphQLData as a PluginDataWrapper; the null check follows the superclass constructor
 * call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperL extends PluginDataWrapper {
    public GraphQLWrapperL(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
