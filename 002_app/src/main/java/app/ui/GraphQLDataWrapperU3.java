/*
 * Wraps GraphQLData for PluginDataWrapper, checking it with Preconditions.requireNonNull first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperU3 extends PluginDataWrapper {

    public GraphQLDataWrapperU3(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
