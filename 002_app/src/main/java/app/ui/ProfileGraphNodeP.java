/*
 * Wraps a GraphQLData node through GraphQLModelBase2 and then calls Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileGraphNodeP extends GraphQLModelBase2 {
    public ProfileGraphNodeP(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
