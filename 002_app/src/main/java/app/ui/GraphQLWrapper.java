/*
 * Wraps a GraphQLData checked for null and adds no accessors of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLWrapper extends GraphQLModelBase2 {

    public GraphQLWrapper(GraphQLData inner) {
        super(NullChecks.requireNonNull(inner));
    }
}
