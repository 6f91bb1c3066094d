/*
 * Wraps a GraphQLData tree without adding members; a null tree is refused before it reaches
 * PluginDataWrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class EmptyModel4 extends PluginDataWrapper  {
    public EmptyModel4(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
