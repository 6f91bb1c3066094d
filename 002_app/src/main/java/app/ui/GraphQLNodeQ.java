/*
 * Typed GraphQL model with no fields of its own; its constructor rejects null data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLNodeQ extends GraphQLModelBase {
    public GraphQLNodeQ(GraphQLData data) {
        super(data);
        Checks.requireNonNull(data);
    }
}
