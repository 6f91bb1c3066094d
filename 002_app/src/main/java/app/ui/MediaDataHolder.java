/*
 * Passes a GraphQL payload to the wrapper base, then rejects null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Wraps a GraphQLData payload.
 */
public final class MediaDataHolder extends PluginDataWrapper {
    public MediaDataHolder(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }

}
