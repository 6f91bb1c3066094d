package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Holds one GraphQLData value; construction fails when it is null.
 */
public final class GraphQLDataHolder22 extends PluginDataWrapper {
    public GraphQLDataHolder22(GraphQLData data) {
        super(checkedData(data));
    }

    // Runs the null check before the data reaches the super constructor
    private static GraphQLData checkedData(GraphQLData data) {
        Preconditions.requireNonNull(data);
        return data;
    }
}
