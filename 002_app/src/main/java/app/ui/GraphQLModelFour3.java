/*
 * Hands GraphQLData to GraphQLModelBase2 after passing it through Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelFour3 extends GraphQLModelBase2 {
    public GraphQLModelFour3(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
