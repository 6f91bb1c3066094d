/*
 * Wraps GraphQLData and exposes one child tree as a ThreadContainerModel. The built model is
 * cached under the field key, so later calls reuse it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadWrapperModel extends GraphQLModelBase2 {

    public ThreadWrapperModel(GraphQLData graphQLData) {
        super(graphQLData);
    }

    public final ThreadContainerModel getContainerWrapper() {
        GraphQLData innerData = this.innerData;
        Class<?> modelClazz = getClass();
        // The cache is keyed by field key and this class, so ThreadHeaderModel's use of the same
        // key stays separate.
        Object cached = innerData.getCachedModel(1693409048, modelClazz);

        if (cached != null) {
            // The sentinel marks a field already known to be null.
            return (ThreadContainerModel) (cached == NullSentinel.VALUE ? null : cached);
        }

        GraphQLData obj = innerData.getTreeModel(1693409048);
        ThreadContainerModel trueProvider = obj != null ? new ThreadContainerModel(obj) : null;
        // The result is cached whether or not the child exists, so an absent container is looked
        // up only once.
        innerData.setCachedModel(modelClazz, trueProvider, 1693409048);
        return trueProvider;
    }
}
