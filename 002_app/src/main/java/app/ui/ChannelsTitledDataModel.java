/*
 * Wraps a GraphQL tree as a user block whose title is computed by DimensionMapper.getIdString from
 * this model.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ChannelsTitledDataModel extends GraphQLModelBase2 implements UserBlock {
    public ChannelsTitledDataModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final String getTitle() {
        return DimensionMapper.getIdString(this);
    }
}
