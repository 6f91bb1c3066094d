/*
 * Model holder that passes GraphQLData to its base class, then calls Preconditions.requireNonNull
 * on the same argument.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelHolder2 extends GraphQLModelBase2 implements GraphQLModelInterface {
    public GraphQLModelHolder2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }
}
