/*
 * Wraps graph data in a plugin data wrapper, null-checking it in the constructor before calling
 * the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataView2 extends PluginDataWrapper {

    public GraphQLDataView2(GraphQLData data) {
        RuntimeChecks.requireNonNull(data);
        super(data);
    }
}
