/*
 * Wraps GraphQLData in a GraphQLModelBase2, running MetaHelper2.checkNotNull on it after the base
 * constructor.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelEpsilon extends GraphQLModelBase2 {
    public GraphQlModelEpsilon(GraphQLData data) {
        super(data);
        MetaHelper2.checkNotNull(data);
    }
}
