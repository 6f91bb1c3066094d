/*
 * Passes GraphQLData to the GraphQLModelBase2 constructor, followed by a MetaHelper2.checkNotNull
 * check.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQlModelGamma extends GraphQLModelBase2 {
    public GraphQlModelGamma(GraphQLData data) {
        super(data);
        MetaHelper2.checkNotNull(data);
    }
}
