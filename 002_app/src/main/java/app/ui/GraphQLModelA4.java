/*
 * Wraps GraphQL data in the shared base model and rejects null input before the superclass sees
 * it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelA4 extends GraphQLModelBase2 {
    public GraphQLModelA4(GraphQLData graphQLData) {
        super((GraphQLData) ParamChecks.requireNonNull(graphQLData));
    }
}
