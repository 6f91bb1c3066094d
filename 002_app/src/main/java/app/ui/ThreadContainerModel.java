/*
 * Wraps GraphQLData and exposes one child tree as a ThreadMediaModel2. The built model is cached
 * in the data under the same numeric field key, so later calls skip rebuilding it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadContainerModel extends GraphQLModelBase2 {

    public ThreadContainerModel(GraphQLData graphQLData) {
        super(graphQLData);
    }

    public final ThreadMediaModel2 getContainer() {
        GraphQLData innerData = this.innerData;
        Class<?> modelClazz = getClass();
        // The cache is looked up by both field key and this class, so other model classes using
        // the same key keep separate entries.
        Object cached = innerData.getCachedModel(92896879, modelClazz);

        if (cached != null) {
            // The sentinel marks a field already known to be null.
            return (ThreadMediaModel2) (cached == NullSentinel.VALUE ? null : cached);
        }

        GraphQLData obj = innerData.getTreeModel(92896879);
        ThreadMediaModel2 trueProvider = obj != null ? new ThreadMediaModel2(obj) : null;
        // The result is cached whether or not the child exists, so an absent field costs one tree
        // lookup at most.
        innerData.setCachedModel(modelClazz, trueProvider, 92896879);
        return trueProvider;
    }
}
