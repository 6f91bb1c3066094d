/*
 * Wraps a GraphQLData record; the base class receives it first, then Checks.requireNonNull runs on
 * it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModel7 extends GraphQLModelBase2 {
    public GraphQLDataModel7(GraphQLData graphQLData) {
        super(graphQLData);
        Checks.requireNonNull(graphQLData);
    }
}
