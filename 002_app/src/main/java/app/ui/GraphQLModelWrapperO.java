/*
 * Final GraphQLModelBase2 subclass whose constructor checks the GraphQLData, then passes it on.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapperO extends GraphQLModelBase2 {

    public GraphQLModelWrapperO(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
