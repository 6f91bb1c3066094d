/*
 * GraphQLModelBase2 subclass whose constructor checks GraphQLData for null before passing it to
 * the base class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataModelL extends GraphQLModelBase2 {
    public GraphQLDataModelL(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }
}
