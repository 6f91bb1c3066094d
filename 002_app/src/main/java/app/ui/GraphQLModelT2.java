/*
 * Wraps GraphQLData as a PluginDataWrapper, routing it through Preconditions.requireNonNull first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelT2 extends PluginDataWrapper {
    public GraphQLModelT2(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
