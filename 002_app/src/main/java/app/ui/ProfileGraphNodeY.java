/*
 * Wraps a GraphQLData node through GraphQLModelBase2 and then calls Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileGraphNodeY extends GraphQLModelBase2 {
    public ProfileGraphNodeY(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
