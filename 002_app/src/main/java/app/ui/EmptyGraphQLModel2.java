/*
 * Wraps a GraphQL data tree, which must not be null, as a model with no accessors of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class EmptyGraphQLModel2 extends PluginDataWrapper implements GraphQLModelInterface {
    public EmptyGraphQLModel2(GraphQLData graphQLData) {
        super(Checks.requireNonNull(graphQLData));
    }
}
