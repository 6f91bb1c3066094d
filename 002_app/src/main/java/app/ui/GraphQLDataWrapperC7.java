/*
 * Final model type whose constructor just forwards GraphQLData to GraphQLModelBase.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapperC7 extends GraphQLModelBase {
    public GraphQLDataWrapperC7(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
