/*
 * Wraps GraphQL data and exposes its nested model, building the wrapper at most once per data
 * object and reading the cached value on later calls.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedHolderModel extends PluginDataWrapper {
    // The model is cached on the data; the sentinel marks a cached null.
    public final NestedModel getNestedModel() {
        GraphQLData innerData = this.innerData;
        Class<?> cls = getClass();
        Object cached = innerData.BTy(-271073954, cls);
        NestedModel nestedModel = null;
        // A hit is returned as it is, with the sentinel turned back into null. Only a miss reads
        // the field and builds a new NestedModel.
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData nestedModelData = innerData.C54(-271073954);
            if (nestedModelData != null) {
                nestedModel = new NestedModel(nestedModelData);
            }
            cached = nestedModel;
            // The result is stored under the same key and class as the lookup, so later calls take
            // the hit branch.
            innerData.ER4(cls, nestedModel, -271073954);
        }
        return (NestedModel) cached;
    }

    public NestedHolderModel(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
