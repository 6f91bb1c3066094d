/*
 * Wraps a GraphQLData by handing it to the superclass constructor, then passing it to C4S.A0Y.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SearchDataItem extends PluginDataWrapper {
    public SearchDataItem(GraphQLData graphQLData) {
        super(graphQLData);
        C4S.A0Y(graphQLData);
    }
}
