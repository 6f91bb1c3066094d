/*
 * Wraps a GraphQLData value in the GraphQLModelBase2 model and rejects null before the base
 * constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper10 extends GraphQLModelBase2 {
    public GraphQLDataWrapper10(GraphQLData graphQLData) {
        NullChecks.checkNotNull(graphQLData);
        super(graphQLData);
    }
}
