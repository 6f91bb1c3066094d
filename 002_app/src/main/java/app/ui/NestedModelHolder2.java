/*
 * Wraps a non-null GraphQLData record and lazily turns one nested node into a NestedModel, caching
 * the result on the record.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedModelHolder2 extends PluginDataWrapper {
    public NestedModelHolder2(GraphQLData data) {
        super(Checks.requireNonNull(data));
    }

    public final NestedModel getNestedModel() {
        GraphQLData thisData = this.innerData;
        Class thisClass = getClass();
        int cacheKey = -2105070047;

        // On a cache miss the node is read and the model is stored, or null when the node is
        // absent. A cached NullSentinel.INSTANCE comes back as null.
        Object cached = thisData.getObjectOfType(cacheKey, thisClass);
        NestedModel model;
        if (cached == null) {
            GraphQLData nested = thisData.getNodeObject(cacheKey);
            if (nested == null) {
                model = null;
            } else {
                model = new NestedModel(nested);
            }
            cached = model;
            thisData.storeValue(thisClass, model, cacheKey);
        } else {
            model = cached == NullSentinel.INSTANCE ? null : (NestedModel) cached;
            cached = model;
        }
        return (NestedModel) cached;
    }
}
