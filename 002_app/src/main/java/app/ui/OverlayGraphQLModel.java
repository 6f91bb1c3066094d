/*
 * Wraps a GraphQLData value in PluginDataWrapper after passing it through NullChecks.checkNotNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class OverlayGraphQLModel extends PluginDataWrapper {
    public OverlayGraphQLModel(GraphQLData graphQLData) {
        super(NullChecks.checkNotNull(graphQLData));
    }
}
