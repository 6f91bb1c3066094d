/*
 * Wraps a GraphQL data record, checking it is non-null, and adds no accessors.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PlainDataModel extends PluginDataWrapper {
    public PlainDataModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
