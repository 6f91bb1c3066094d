package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DataWrapperE extends PluginDataWrapper {
    public DataWrapperE(GraphQLData data) {
        // Null data fails here, before the superclass stores anything.
        super(checked(data));
    }

    private static GraphQLData checked(GraphQLData data) {
        NullChecks.requireNonNull(data);
        return data;
    }
}
