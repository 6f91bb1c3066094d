/*
 * Wraps GraphQLData in a PluginDataWrapper and rejects null after the superclass constructor has
 * run.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NonNullGraphQLModel extends PluginDataWrapper {
    public NonNullGraphQLModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
