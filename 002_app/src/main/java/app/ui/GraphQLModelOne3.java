/*
 * Hands GraphQLData to GraphQLModelBase2 after passing it through Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelOne3 extends GraphQLModelBase2 {
    public GraphQLModelOne3(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
