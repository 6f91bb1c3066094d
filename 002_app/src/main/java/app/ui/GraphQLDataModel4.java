/*
 * Model over a GraphQLData record that rejects null data, checked after the superclass receives
 * it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModel4 extends GraphQLModelBase2 implements GraphQLModelInterface {
    public GraphQLDataModel4(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
