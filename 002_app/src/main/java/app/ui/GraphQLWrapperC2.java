/*
 * Passes GraphQL data to the superclass, then calls requireNonNull on it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperC2 extends PluginDataWrapper {
    public GraphQLWrapperC2(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
