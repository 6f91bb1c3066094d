/*
 * Wraps GraphQL data, which must be non-null, with no accessors of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SimpleModel extends PluginDataWrapper {
    public SimpleModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
