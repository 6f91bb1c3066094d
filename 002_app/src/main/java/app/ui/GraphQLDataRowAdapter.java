/*
 * Wraps GraphQLData as PluginDataWrapper data; the null check runs before the superclass
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataRowAdapter extends PluginDataWrapper {
    public GraphQLDataRowAdapter(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
