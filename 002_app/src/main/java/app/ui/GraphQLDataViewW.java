/*
 * Typed wrapper around a GraphQLData record that only hands it to its base class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataViewW extends GraphQLModelBase2 {
    public GraphQLDataViewW(GraphQLData data) {
        super(data);
    }
}
