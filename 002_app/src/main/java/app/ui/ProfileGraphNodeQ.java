/*
 * Wraps GraphQLData via GraphQLModelBase2, then passes it to Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileGraphNodeQ extends GraphQLModelBase2 {
    public ProfileGraphNodeQ(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
