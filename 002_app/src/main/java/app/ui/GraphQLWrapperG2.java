package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperG2 extends PluginDataWrapper {
    public GraphQLWrapperG2(GraphQLData data) {
        super(data);
        // The superclass constructor sees data before this null check.
        Preconditions.requireNonNull(data);
    }
}
