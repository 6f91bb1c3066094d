package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperC extends PluginDataWrapper {
    public GraphQLDataWrapperC(GraphQLData graphQLData) {
        // Null is rejected here, before the superclass constructor runs.
        super(checkedData(graphQLData));
    }

    private static GraphQLData checkedData(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        return graphQLData;
    }
}
