/*
 * Wraps GraphQL data as a PluginDataWrapper, checking it with requireNonNull before the superclass
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelA5 extends PluginDataWrapper {
    public GraphQLDataModelA5(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
