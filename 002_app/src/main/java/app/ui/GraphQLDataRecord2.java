package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

// Thin record wrapping a GraphQLData, implements PluginMarker.
public final class GraphQLDataRecord2 extends PluginDataWrapper implements PluginMarker {
    /**
     * The null check runs after super has already received the data.
     */
    public GraphQLDataRecord2(GraphQLData data) {
        super(data);
        NullChecks.requireNonNull(data);
    }
}
