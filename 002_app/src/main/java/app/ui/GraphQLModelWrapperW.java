/*
 * Final GraphQLModelBase2 subclass that checks its GraphQLData with Preconditions before passing
 * it on.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapperW extends GraphQLModelBase2 {

    public GraphQLModelWrapperW(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
