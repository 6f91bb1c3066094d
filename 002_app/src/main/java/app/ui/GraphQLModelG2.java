/*
 * Wraps GraphQLData as a PluginDataWrapper, routing it through Preconditions.requireNonNull first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelG2 extends PluginDataWrapper {

    public GraphQLModelG2(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
