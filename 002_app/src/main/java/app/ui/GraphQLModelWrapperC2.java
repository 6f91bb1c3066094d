/*
 * Hands GraphQL data to the plugin data base class after passing it through requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapperC2 extends PluginDataWrapper {
    public GraphQLModelWrapperC2(GraphQLData rawData) {
        super(Preconditions.requireNonNull(rawData));
    }
}
