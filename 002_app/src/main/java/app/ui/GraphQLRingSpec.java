/*
 * Wraps GraphQL data in a ring spec model built on the shared model base.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLRingSpec extends GraphQLModelBase2 {
    public GraphQLRingSpec(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
