/*
 * Wraps GraphQL data as a PluginDataWrapper; data passes requireNonNull before reaching the
 * superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelB5 extends PluginDataWrapper {
    public GraphQLDataModelB5(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
