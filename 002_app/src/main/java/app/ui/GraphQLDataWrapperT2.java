/*
 * Hands GraphQLData to PluginDataWrapper once Preconditions.requireNonNull has checked it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperT2 extends PluginDataWrapper {

    public GraphQLDataWrapperT2(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
