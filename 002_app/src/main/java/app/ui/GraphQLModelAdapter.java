/*
 * Hands GraphQLData to GraphQLModelBase2 and only then passes it to Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelAdapter extends GraphQLModelBase2 {
    public GraphQLModelAdapter(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
