/*
 * Final GraphQLModelBase2 subtype; the constructor only forwards the GraphQL data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelC2 extends GraphQLModelBase2 {
    public GraphQLModelC2(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
