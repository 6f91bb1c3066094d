/*
 * Wraps a GraphQLData record through GraphQLModelBase2, then rejects null data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SnippetsGraphQLCursor extends GraphQLModelBase2 {
    public SnippetsGraphQLCursor(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
