/*
 * Wraps a GraphQL data tree in the model base and adds no accessors of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ChannelsMediaDataModel extends GraphQLModelBase2 {
    public ChannelsMediaDataModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
