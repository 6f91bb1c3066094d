/*
 * Model over GraphQLData; null data is rejected after the superclass receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLEdgeModel extends GraphQLModelBase2 {
    public GraphQLEdgeModel(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
