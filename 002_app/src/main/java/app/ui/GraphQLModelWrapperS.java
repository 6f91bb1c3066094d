package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Wraps a GraphQL model.
 */
public final class GraphQLModelWrapperS extends PluginDataWrapper {
    /**
     * Creates a wrapper for the given GraphQL data.
     */
    public GraphQLModelWrapperS(GraphQLData data) {
        // The check runs inside the super call, the only place it can come before superclass
        // construction.
        super(requireData(data));
    }

    // Checks the data before the superclass sees it
    private static GraphQLData requireData(GraphQLData data) {
        Preconditions.requireNonNull(data);
        return data;
    }
}
