/*
 * Passes its GraphQLData argument unchanged to GraphQLModelBase2 and adds no behavior.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperD10 extends GraphQLModelBase2 {
    public GraphQLDataWrapperD10(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
