/*
 * Wraps a GraphQLData in PluginDataWrapper with no accessors, then passes data to
 * Checks.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FallbackGraphQLModel extends PluginDataWrapper {
    public FallbackGraphQLModel(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }
}
