/*
 * Wraps a GraphQLData value in PluginDataWrapper; the superclass receives data before
 * Checks.requireNonNull inspects it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Wrapper around {@link GraphQLData}.
 */
public final class GraphQLModelSnapshot extends PluginDataWrapper {

    public GraphQLModelSnapshot(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }
}
