/*
 * Passes GraphQL data to the model base, then checks it with Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlDataModel extends GraphQLModelBase {
    public GraphQlDataModel(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
