/*
 * Wraps GraphQL data in the shared model base; the data is checked for null after the base
 * constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelT extends GraphQLModelBase2 {
    public GraphQLDataModelT(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
