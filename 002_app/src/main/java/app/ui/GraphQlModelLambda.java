/*
 * Passes GraphQLData to GraphQLModelBase2 first, then checks it with MetaHelper2.checkNotNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelLambda extends GraphQLModelBase2 {
    public GraphQlModelLambda(GraphQLData data) {
        super(data);
        MetaHelper2.checkNotNull(data);
    }
}
