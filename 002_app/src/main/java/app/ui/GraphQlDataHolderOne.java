package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Typed wrapper over GraphQLData that rejects null data before the base constructor runs.
 */
public final class GraphQlDataHolderOne extends GraphQLModelBase2 {
    public GraphQlDataHolderOne(GraphQLData data) {
        super(checked(data));
    }

    private static GraphQLData checked(GraphQLData data) {
        Preconditions.requireNonNull(data);
        return data;
    }
}
