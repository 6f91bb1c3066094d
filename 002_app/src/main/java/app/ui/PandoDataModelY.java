/*
 * Hands PluginDataWrapper the value that Preconditions.requireNonNull returns for the GraphQLData.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class PandoDataModelY extends PluginDataWrapper {
    public PandoDataModelY(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
