package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperA extends PluginDataWrapper {
    public GraphQLDataWrapperA(GraphQLData data) {
        // Null is rejected here, before the superclass constructor runs.
        super(checked(data));
    }

    private static GraphQLData checked(GraphQLData data) {
        Preconditions.requireNonNull(data);
        return data;
    }
}
