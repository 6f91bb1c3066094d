/*
 * Holds a GraphQLData tree with no accessors; a null tree fails before the PluginDataWrapper
 * constructor runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class EmptyModel3 extends PluginDataWrapper  {
    public EmptyModel3(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
