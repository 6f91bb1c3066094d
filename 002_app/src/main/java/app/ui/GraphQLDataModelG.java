/*
 * Wraps GraphQL data in the shared model base and implements GraphQLModelInterface; the data is
 * checked for null after the base constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelG extends GraphQLModelBase2 implements GraphQLModelInterface {
    public GraphQLDataModelG(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
