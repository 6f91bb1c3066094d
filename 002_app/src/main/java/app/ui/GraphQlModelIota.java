/*
 * Wraps GraphQLData in GraphQLModelBase2; MetaHelper2.checkNotNull runs only after super(data).
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelIota extends GraphQLModelBase2 {
    public GraphQlModelIota(GraphQLData data) {
        super(data);
        MetaHelper2.checkNotNull(data);
    }
}
