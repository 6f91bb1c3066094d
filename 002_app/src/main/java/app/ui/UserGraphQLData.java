/*
 * Wraps GraphQLData by handing it directly to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class UserGraphQLData extends PluginDataWrapper {
    public UserGraphQLData(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
