/*
 * Hands GraphQLData to GraphQLModelBase2, then passes it to Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileGraphNodeX extends GraphQLModelBase2 {
    public ProfileGraphNodeX(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
