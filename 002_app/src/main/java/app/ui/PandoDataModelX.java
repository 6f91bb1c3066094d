/*
 * Hands its GraphQLData to PluginDataWrapper once Preconditions.requireNonNull has checked it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PandoDataModelX extends PluginDataWrapper {
    public PandoDataModelX(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
