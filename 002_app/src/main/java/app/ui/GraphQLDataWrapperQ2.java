/*
 * Wraps GraphQLData for PluginDataWrapper, checking it with Preconditions.requireNonNull first.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperQ2 extends PluginDataWrapper {

    public GraphQLDataWrapperQ2(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
