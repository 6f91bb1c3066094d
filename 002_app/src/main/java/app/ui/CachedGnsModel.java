/*
 * Wraps GraphQL data and builds its gns child model on first request, caching it in the data under
 * the same key used to read the child tree.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedGnsModel extends GraphQLModelBase2 implements GraphQLModelInterface {
    public CachedGnsModel(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }

    public final GnsModel getGns() {
        GnsModel gnsModel;
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        Object cachedModel = graphQLData.readCachedModel(-350074615, cls);
        if (cachedModel != null) {
            // NullSentinel marks a lookup that was already done and found no child, so a missing
            // child is not looked up and built again on each call.
            if (cachedModel == NullSentinel.INSTANCE) {
                return null;
            }
            return (GnsModel) cachedModel;
        }
        GraphQLData childData = graphQLData.getTreeData(-350074615);
        if (childData != null) {
            gnsModel = new GnsModel(childData);
        } else {
            gnsModel = null;
        }
        graphQLData.writeCachedModel(cls, gnsModel, -350074615);
        return gnsModel;
    }
}
