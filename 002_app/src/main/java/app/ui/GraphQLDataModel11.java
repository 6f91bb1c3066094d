/*
 * Wraps GraphQLData as a PluginDataWrapper; the null check runs after the superclass constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModel11 extends PluginDataWrapper {

    public GraphQLDataModel11(final GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
