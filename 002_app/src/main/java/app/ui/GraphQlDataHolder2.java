/*
 * Passes GraphQL data to the model base, then checks it with Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlDataHolder2 extends GraphQLModelBase {
    public GraphQlDataHolder2(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
