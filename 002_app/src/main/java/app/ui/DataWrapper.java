/*
 * Wraps GraphQL data; the null check runs only after the base constructor has already received the
 * value.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DataWrapper extends PluginDataWrapper {
    public DataWrapper(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
