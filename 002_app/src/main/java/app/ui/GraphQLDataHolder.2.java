/*
 * Wraps a GraphQLData value as plugin data, then passes it to NullChecks.checkData.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolder extends PluginDataWrapper {
    public GraphQLDataHolder(GraphQLData data) {
        super(data);
        NullChecks.checkData(data);
    }
}
