/*
 * Final GraphQLModelBase2 subtype that wraps GraphQL data without adding anything.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelH2 extends GraphQLModelBase2 {
    public GraphQLModelH2(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
