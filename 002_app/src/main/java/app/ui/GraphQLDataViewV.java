/*
 * Typed wrapper around a GraphQLData record that only hands it to its base class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataViewV extends GraphQLModelBase2 {
    public GraphQLDataViewV(GraphQLData data) {
        super(data);
    }
}
