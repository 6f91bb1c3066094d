/*
 * Wraps a non-null GraphQL data tree and adds no accessors of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GenAiEmptyModel extends PluginDataWrapper {
    public GenAiEmptyModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
