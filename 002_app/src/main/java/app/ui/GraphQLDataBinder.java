/*
 * Wraps non-null GraphQL data as plugin data; the check sits in a static helper because Java
 * allows no statement before the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataBinder extends PluginDataWrapper {
    public GraphQLDataBinder(GraphQLData graphQLData) {
        super(checkData(graphQLData));
    }

    private static GraphQLData checkData(GraphQLData graphQLData) {
        Preconditions.checkNotNull(graphQLData);
        return graphQLData;
    }
}
