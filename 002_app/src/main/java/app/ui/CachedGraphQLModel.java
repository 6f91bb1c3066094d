/*
 * Wraps a GraphQLData value in PluginDataWrapper; the superclass receives data before
 * Checks.requireNonNull inspects it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Wrapper around {@link GraphQLData}.
 */
public final class CachedGraphQLModel extends PluginDataWrapper {

    public CachedGraphQLModel(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }
}
