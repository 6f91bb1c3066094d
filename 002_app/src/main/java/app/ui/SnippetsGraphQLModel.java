/*
 * Wraps a GraphQLData record through GraphQLModelBase2, then rejects null data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SnippetsGraphQLModel extends GraphQLModelBase2 {
    public SnippetsGraphQLModel(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
