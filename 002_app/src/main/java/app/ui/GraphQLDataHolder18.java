/*
 * Hands a data object, after a non-null check, to the PluginDataWrapper constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolder18 extends PluginDataWrapper {
    public GraphQLDataHolder18(GraphQLData value) {
        super(Preconditions.requireNonNull(value));
    }
}
