/*
 * Wraps GraphQLData and exposes one child tree as a ListWithItemModel. The built model is cached
 * under the field key, so repeated calls avoid rebuilding it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadMediaModel2 extends GraphQLModelBase2 {

    public ThreadMediaModel2(GraphQLData graphQLData) {
        super(graphQLData);
    }

    public final ListWithItemModel getMediaInfo() {
        GraphQLData innerData = this.innerData;
        Class<?> modelClazz = getClass();
        // The cache is keyed by field key and this class, so ThreadOptionsModel's use of the same
        // key does not collide with it.
        Object cached = innerData.getCachedModel(-1408207997, modelClazz);

        if (cached != null) {
            // The sentinel marks a field already known to be null.
            return (ListWithItemModel) (cached == NullSentinel.VALUE ? null : cached);
        }

        GraphQLData obj = innerData.getTreeModel(-1408207997);
        ListWithItemModel trueProvider = obj != null ? new ListWithItemModel(obj) : null;
        // The result is cached even when it is null, so an absent child is looked up only once.
        innerData.setCachedModel(modelClazz, trueProvider, -1408207997);
        return trueProvider;
    }
}
