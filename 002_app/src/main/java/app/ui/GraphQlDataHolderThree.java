/*
 * A GraphQLModelBase2 whose data first goes through Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlDataHolderThree extends GraphQLModelBase2 {
    public GraphQlDataHolderThree(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
