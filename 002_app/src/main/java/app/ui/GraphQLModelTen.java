/*
 * Hands GraphQLData to GraphQLModelBase2 after passing it through Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelTen extends GraphQLModelBase2 {
    public GraphQLModelTen(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
