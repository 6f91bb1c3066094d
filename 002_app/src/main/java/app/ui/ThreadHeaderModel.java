/*
 * Wraps GraphQLData and exposes one child tree as a HeaderModel. The built model is cached in the
 * data under the field key, so repeated calls return the same instance.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadHeaderModel extends GraphQLModelBase2 {

    public ThreadHeaderModel(GraphQLData graphQLData) {
        super(graphQLData);
    }

    public final HeaderModel getHeader() {
        GraphQLData innerData = this.innerData;
        Class<?> modelClazz = getClass();
        Object cached = innerData.getCachedModel(1693409048, modelClazz);

        if (cached != null) {
            // The sentinel marks a field already known to be null.
            return (HeaderModel) (cached == NullSentinel.VALUE ? null : cached);
        }

        GraphQLData obj = innerData.getTreeModel(1693409048);
        HeaderModel trueProvider = obj != null ? new HeaderModel(obj) : null;
        // The result is cached even when it is null, so an absent header is looked up in the tree
        // only once.
        innerData.setCachedModel(modelClazz, trueProvider, 1693409048);
        return trueProvider;
    }
}
