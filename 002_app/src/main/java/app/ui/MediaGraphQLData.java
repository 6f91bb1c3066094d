/*
 * Wraps GraphQLData by handing it directly to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaGraphQLData extends PluginDataWrapper {
    public MediaGraphQLData(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
