/*
 * Passes GraphQLData to PluginDataWrapper after a Preconditions.requireNonNull check.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperV2 extends PluginDataWrapper {

    public GraphQLDataWrapperV2(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
