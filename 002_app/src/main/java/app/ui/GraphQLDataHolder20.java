/*
 * Wraps a data tree in PluginDataWrapper, rejecting a null tree before passing it up.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolder20 extends PluginDataWrapper {
    public GraphQLDataHolder20(GraphQLData tree) {
        super(Preconditions.requireNonNull(tree));
    }
}
