/*
 * Wraps GraphQLData and exposes one child tree as a LinkedItem. The built model is cached under
 * the field key, so later calls reuse it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadLinkModel3 extends GraphQLModelBase2 {

    public ThreadLinkModel3(GraphQLData graphQLData) {
        super(graphQLData);
    }

    public final LinkedItem getLinkedItem() {
        GraphQLData innerData = this.innerData;
        Class<?> modelClazz = getClass();
        Object cached = innerData.getCachedModel(-300439154, modelClazz);

        if (cached != null) {
            // The sentinel marks a field already known to be null.
            return (LinkedItem) (cached == NullSentinel.VALUE ? null : cached);
        }

        GraphQLData obj = innerData.getTreeModel(-300439154);
        LinkedItem masterSourceSupplier = obj != null ? new LinkedItem(obj) : null;
        // The result is cached whether or not the child exists, so a missing linked item is looked
        // up only once.
        innerData.setCachedModel(modelClazz, masterSourceSupplier, -300439154);
        return masterSourceSupplier;
    }
}
