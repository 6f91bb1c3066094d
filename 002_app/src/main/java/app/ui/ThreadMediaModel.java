/*
 * Wraps GraphQL data as a PluginDataWrapper, checking it is non-null before calling super.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadMediaModel extends PluginDataWrapper {
    public ThreadMediaModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
