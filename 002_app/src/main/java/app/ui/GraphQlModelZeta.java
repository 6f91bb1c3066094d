/*
 * Passes GraphQLData to GraphQLModelBase2, then checks it with MetaHelper2.checkNotNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelZeta extends GraphQLModelBase2 {
    public GraphQlModelZeta(GraphQLData data) {
        super(data);
        MetaHelper2.checkNotNull(data);
    }
}
