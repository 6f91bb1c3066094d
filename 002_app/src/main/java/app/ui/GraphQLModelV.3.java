/*
 * Wraps a GraphQLData model in GraphQLModelBase2, first passing it to C4S.A0Y.
 */
package app.ui;

import X.C4S;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelV extends GraphQLModelBase2 {
    public GraphQLModelV(final GraphQLData mutableModel) {
        C4S.A0Y(mutableModel);
        super(mutableModel);
    }
}
