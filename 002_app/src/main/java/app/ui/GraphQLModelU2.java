package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Declares no fields or methods; everything comes from PluginDataWrapper.
 */
public final class GraphQLModelU2 extends PluginDataWrapper {

    /**
     * Constructs the wrapper around a [GraphQLData] instance.
     */
    public GraphQLModelU2(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
