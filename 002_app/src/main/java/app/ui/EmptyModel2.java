/*
 * Wraps a GraphQLData tree without accessors, handing it on only after a null check.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class EmptyModel2 extends PluginDataWrapper  {
    public EmptyModel2(GraphQLData graphQLData) {
        super(NullChecks.requireNonNull(graphQLData));
    }
}
