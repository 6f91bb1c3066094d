/*
 * Final GraphQLModelBase2 subtype; all state lives in the parent via super.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelNine extends GraphQLModelBase2 {
    public GraphQLModelNine(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
