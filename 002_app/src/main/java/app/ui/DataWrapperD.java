package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DataWrapperD extends PluginDataWrapper {
    public DataWrapperD(GraphQLData data) {
        // Null data fails fast here, ahead of the superclass constructor.
        super(checked(data));
    }

    private static GraphQLData checked(GraphQLData data) {
        NullChecks.requireNonNull(data);
        return data;
    }
}
