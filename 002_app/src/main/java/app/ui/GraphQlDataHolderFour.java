package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Typed wrapper over GraphQLData that rejects null data before the base constructor runs.
 */
public final class GraphQlDataHolderFour extends GraphQLModelBase2 {
    public GraphQlDataHolderFour(GraphQLData data) {
        super(checkData(data));
    }

    private static GraphQLData checkData(GraphQLData data) {
        Preconditions.requireNonNull(data);
        return data;
    }
}
