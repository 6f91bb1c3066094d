/*
 * Wraps graph data in a plugin data wrapper; a static helper null-checks the data so the check
 * runs before the superclass constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolder21 extends PluginDataWrapper {

    public GraphQLDataHolder21(GraphQLData data) {
        super(checked(data));
    }

    private static GraphQLData checked(GraphQLData data) {
        RuntimeChecks.requireNonNull(data);
        return data;
    }
}
