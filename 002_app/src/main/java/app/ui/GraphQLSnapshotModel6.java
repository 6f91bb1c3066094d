/*
 * Wraps GraphQLData in a PluginDataWrapper after Preconditions.requireNonNull has rejected a null
 * argument.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLSnapshotModel6 extends PluginDataWrapper {
    public GraphQLSnapshotModel6(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
