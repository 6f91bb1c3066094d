/*
 * Wraps GraphQL data and exposes its footer, building a new FooterNode from ETj_2 on every call
 * with no caching.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryFooterModel extends PluginDataWrapper {
    public StoryFooterModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final FooterNode getFooter() {
        GraphQLData data = innerData.ETj_2(-509557283);
        return new FooterNode(data);
    }
}
