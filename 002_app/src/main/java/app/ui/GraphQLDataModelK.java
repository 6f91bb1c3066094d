/*
 * Wraps GraphQL data in the shared model base; the data is checked for null after the base
 * constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelK extends GraphQLModelBase2 {
    public GraphQLDataModelK(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
