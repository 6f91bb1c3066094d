/*
 * PluginDataWrapper over GraphQL data, with requireNonNull applied to data before the superclass
 * constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelC5 extends PluginDataWrapper {
    public GraphQLDataModelC5(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
