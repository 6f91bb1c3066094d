/*
 * Wraps GraphQL data via the superclass, then checks it with requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperB2 extends PluginDataWrapper {
    public GraphQLWrapperB2(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
