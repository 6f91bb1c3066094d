/*
 * A concrete model that wraps the given GraphQL data and inherits all behaviour from
 * GraphQLModelBase2.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelB4 extends GraphQLModelBase2 {
    public GraphQLModelB4(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
