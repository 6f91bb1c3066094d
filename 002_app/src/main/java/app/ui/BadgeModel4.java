/*
 * Passes the given GraphQL data straight to PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class BadgeModel4 extends PluginDataWrapper {
    public BadgeModel4(GraphQLData data) {
        Preconditions.checkIndex(data, 0);
        super(data);
    }
}
