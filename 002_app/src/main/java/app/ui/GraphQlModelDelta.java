/*
 * Wraps GraphQLData in GraphQLModelBase2; the MetaHelper2.checkNotNull check follows the super
 * call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelDelta extends GraphQLModelBase2 {
    public GraphQlModelDelta(GraphQLData data) {
        super(data);
        MetaHelper2.checkNotNull(data);
    }
}
