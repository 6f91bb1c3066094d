/*
 * Model over GraphQLData that adds only a non-null check on the data, run after the superclass
 * constructor has received it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModel12 extends GraphQLModelBase2 {
    public GraphQLDataModel12(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
