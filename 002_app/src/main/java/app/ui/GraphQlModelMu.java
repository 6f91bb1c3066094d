/*
 * Wraps GraphQLData in GraphQLModelBase2, running MetaHelper2.checkNotNull once the base
 * constructor returns.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelMu extends GraphQLModelBase2 {
    public GraphQlModelMu(GraphQLData data) {
        super(data);
        MetaHelper2.checkNotNull(data);
    }
}
