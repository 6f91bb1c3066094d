/*
 * Passes the GraphQLData to PluginDataWrapper after Preconditions.requireNonNull checks it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PandoDataModelO extends PluginDataWrapper {
    public PandoDataModelO(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
