/*
 * PluginDataWrapper subclass that only forwards its GraphQLData tree upward.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelB6 extends PluginDataWrapper{
    public GraphQLDataModelB6(GraphQLData graphQLData) {

        super(graphQLData);
    }
}
