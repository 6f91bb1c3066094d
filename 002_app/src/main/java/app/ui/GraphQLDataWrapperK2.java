package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperK2
extends PluginDataWrapper {
    public GraphQLDataWrapperK2(GraphQLData graphQLData) {
        // Rejects a null payload before the base wrapper receives it.
        super(checked(graphQLData));
    }

    private static GraphQLData checked(GraphQLData graphQLData) {
        NullChecks.checkNotNull(graphQLData);
        return graphQLData;
    }
}
