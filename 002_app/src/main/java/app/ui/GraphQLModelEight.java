/*
 * Final GraphQLModelBase2 subtype adding no fields or methods beyond its constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelEight extends GraphQLModelBase2 {
    public GraphQLModelEight(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
