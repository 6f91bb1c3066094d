/*
 * Same wrapper shape: the GraphQLData goes to the superclass first, then is null-checked.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperB8 extends PluginDataWrapper {
    public GraphQLDataWrapperB8(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
