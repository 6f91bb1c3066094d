/*
 * Passes GraphQLData to PluginDataWrapper after a Preconditions.requireNonNull check.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperR4 extends PluginDataWrapper {

    public GraphQLDataWrapperR4(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
