/*
 * Passes the GraphQLData to PluginDataWrapper after Preconditions.requireNonNull checks it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PandoDataModelU2 extends PluginDataWrapper {
    public PandoDataModelU2(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
