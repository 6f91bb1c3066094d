/*
 * Passes the GraphQLData to PluginDataWrapper after Preconditions.requireNonNull checks it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PandoDataModelN extends PluginDataWrapper {
    public PandoDataModelN(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
