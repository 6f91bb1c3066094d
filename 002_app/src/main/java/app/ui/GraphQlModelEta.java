/*
 * Hands GraphQLData to GraphQLModelBase2, then checks it with MetaHelper2.checkNotNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelEta extends GraphQLModelBase2 {
    public GraphQlModelEta(GraphQLData data) {
        super(data);
        MetaHelper2.checkNotNull(data);
    }
}
