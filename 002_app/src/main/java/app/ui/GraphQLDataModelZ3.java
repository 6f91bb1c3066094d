/*
 * Model wrapper over GraphQLData whose constructor rejects null input before calling the
 * GraphQLModelBase2 constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelZ3 extends GraphQLModelBase2 {
    public GraphQLDataModelZ3(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
