/*
 * Hands GraphQLData to GraphQLModelBase2; the MetaHelper2.checkNotNull check comes after
 * super(data).
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelTheta extends GraphQLModelBase2 {
    public GraphQlModelTheta(GraphQLData data) {
        super(data);
        MetaHelper2.checkNotNull(data);
    }
}
