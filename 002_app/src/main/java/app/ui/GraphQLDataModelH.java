/*
 * Thin PluginDataWrapper around a GraphQLData, checked for null after the superclass constructor
 * runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelH extends PluginDataWrapper {
    public GraphQLDataModelH(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
