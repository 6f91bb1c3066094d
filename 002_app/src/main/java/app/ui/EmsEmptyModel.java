/*
 * Wraps a non-null GraphQL data tree and adds no accessors of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class EmsEmptyModel extends PluginDataWrapper {
    public EmsEmptyModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
