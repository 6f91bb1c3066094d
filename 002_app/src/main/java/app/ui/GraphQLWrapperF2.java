package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapperF2 extends PluginDataWrapper {
    public GraphQLWrapperF2(GraphQLData data) {
        super(data);
        // super() runs first, so this null check follows the superclass's use of data.
        Preconditions.requireNonNull(data);
    }
}
