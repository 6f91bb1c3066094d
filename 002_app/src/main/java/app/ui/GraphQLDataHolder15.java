/*
 * Wraps GraphQLData in a GraphQLModelBase2 subclass, passing it to Preconditions.requireNonNull
 * after super.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataHolder15 extends GraphQLModelBase2 {
    public GraphQLDataHolder15(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
