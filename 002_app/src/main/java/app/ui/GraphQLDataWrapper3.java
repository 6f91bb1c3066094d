package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper3 extends PluginDataWrapper {
    public GraphQLDataWrapper3(GraphQLData graphQLData) {
        // A null graphQLData fails here, before the superclass constructor runs.
        super(checked(graphQLData));
    }

    private static GraphQLData checked(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        return graphQLData;
    }
}
