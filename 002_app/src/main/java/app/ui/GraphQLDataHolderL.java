package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolderL extends PluginDataWrapper {
    public GraphQLDataHolderL(GraphQLData plugin) {
        // A null plugin is rejected before the base class receives it.
        super(checked(plugin));
    }

    private static GraphQLData checked(GraphQLData plugin) {
        Checks.requireNonNull(plugin);
        return plugin;
    }
}
