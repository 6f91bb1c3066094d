/*
 * Final GraphQLModelBase2 subtype that just passes its GraphQL data upward.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelE4 extends GraphQLModelBase2 {
    public GraphQLModelE4(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
