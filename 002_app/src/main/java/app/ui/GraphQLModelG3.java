/*
 * Final GraphQLModelBase2 subtype; its constructor simply delegates the data to super.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelG3 extends GraphQLModelBase2 {
    public GraphQLModelG3(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
