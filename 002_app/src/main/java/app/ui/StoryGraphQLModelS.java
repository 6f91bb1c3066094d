/*
 * Wraps GraphQL data in a model, rejecting null data before the base constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryGraphQLModelS extends GraphQLModelBase2 {
    public StoryGraphQLModelS(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
