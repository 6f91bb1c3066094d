/*
 * Passes the GraphQLData to PluginDataWrapper after Preconditions.requireNonNull checks it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PandoDataModelS2 extends PluginDataWrapper {
    public PandoDataModelS2(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
