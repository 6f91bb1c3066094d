/*
 * Wraps GraphQLData in the GraphQLModelBase2 base after a Preconditions.requireNonNull check on
 * it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelEight2 extends GraphQLModelBase2 {
    public GraphQLModelEight2(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
