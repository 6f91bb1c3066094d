/*
 * Hands its GraphQLData to PluginDataWrapper, first routing it through NullChecks.checkNotNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StickerGraphQLModel extends PluginDataWrapper {
    public StickerGraphQLModel(GraphQLData graphQLData) {
        super(NullChecks.checkNotNull(graphQLData));
    }
}
