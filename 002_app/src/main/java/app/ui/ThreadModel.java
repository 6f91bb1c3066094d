package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Thin wrapper over GraphQLData; adds no accessors of its own.
 */
public final class ThreadModel extends PluginDataWrapper {
    public ThreadModel(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
