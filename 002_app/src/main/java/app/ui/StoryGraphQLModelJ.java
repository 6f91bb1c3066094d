/*
 * Wraps GraphQL data in a model, rejecting null data before the base constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryGraphQLModelJ extends GraphQLModelBase2 {
    public StoryGraphQLModelJ(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
