package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderW extends PluginDataWrapper {
    public GraphQLDataHolderW(GraphQLData graphQLData) {
        super(checked(graphQLData));
    }

    private static GraphQLData checked(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        return graphQLData;
    }
}
