package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Wraps GraphQLData for PluginDataWrapper; a null argument never reaches the superclass.
 */
public final class GraphQLDataHolder24 extends PluginDataWrapper implements PluginMarker {
    public GraphQLDataHolder24(GraphQLData graphQLData) {
        super(checkData(graphQLData));
    }

    // Runs the null check before the superclass sees the data.
    private static GraphQLData checkData(GraphQLData graphQLData) {
        C4S.requireNonNull(graphQLData);
        return graphQLData;
    }
}
