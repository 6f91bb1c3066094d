/*
 * Wraps a non-null GraphQLData in a PluginDataWrapper; the null check runs before the superclass
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataNodeF2 extends PluginDataWrapper {
    public GraphQLDataNodeF2(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
