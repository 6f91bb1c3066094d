/*
 * Hands GraphQLData to PluginDataWrapper once Preconditions.requireNonNull has checked it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperX extends PluginDataWrapper {

    public GraphQLDataWrapperX(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
