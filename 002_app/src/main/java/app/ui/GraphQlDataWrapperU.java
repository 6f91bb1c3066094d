package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlDataWrapperU extends PluginDataWrapper {
    public GraphQlDataWrapperU(GraphQLData resource) {
        super(resource);
        // The null check runs only after super(resource) has already received the value.
        Preconditions.requireNonNull(resource);
    }
}
