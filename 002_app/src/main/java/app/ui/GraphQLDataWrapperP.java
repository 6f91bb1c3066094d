package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperP extends PluginDataWrapper {
    public GraphQLDataWrapperP(GraphQLData graphQLData) {
        // Null data is rejected here, before it reaches the superclass.
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
