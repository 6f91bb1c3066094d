package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DataWrapperC extends PluginDataWrapper {
    public DataWrapperC(GraphQLData data) {
        // Null data is rejected before it is handed to the superclass.
        super(checked(data));
    }

    private static GraphQLData checked(GraphQLData data) {
        NullChecks.requireNonNull(data);
        return data;
    }
}
