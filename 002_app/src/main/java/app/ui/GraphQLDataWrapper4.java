/*
 * Wraps a GraphQL data tree, rejecting null before handing it to the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper4 extends PluginDataWrapper {
    public GraphQLDataWrapper4(GraphQLData data) {
        super((GraphQLData) Preconditions.requireNonNull(data));
    }
}
