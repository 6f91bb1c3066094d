/*
 * Wraps GraphQLData by handing it directly to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadGraphQLData2 extends PluginDataWrapper {
    public ThreadGraphQLData2(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
