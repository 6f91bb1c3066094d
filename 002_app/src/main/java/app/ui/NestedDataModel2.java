/*
 * Wraps GraphQLData and exposes two nested fields as models that are built lazily and then cached.
 * Each getter first asks the data's cache, keyed by the field's number and this class. On a miss
 * it builds the model from the nested data and stores the result, null included, for later calls.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedDataModel2 extends PluginDataWrapper {
    public NestedDataModel2(GraphQLData innerData) {
        super(innerData);
        Preconditions.requireNonNull(innerData);
    }

    public final PrimaryFieldModel getPrimaryField() {
        GraphQLData innerData = this.innerData;
        Class modelClass = getClass();
        Object cached = innerData.getCachedValue(1434652102, modelClass);
        PrimaryFieldModel model = null;
        // A cache hit is returned directly, except that the CachedNull marker is turned back into
        // null.
        if (cached != null) {
            // the cache holds a marker for a known-absent value
            if (cached == CachedNull.INSTANCE) {
                cached = null;
            }
        } else {
            // Reached only on a cache miss. A missing nested value stores and returns null instead
            // of building a model.
            GraphQLData nestedData = innerData.getNestedData(1434652102);
            if (nestedData != null) {
                model = new PrimaryFieldModel(nestedData);
            }
            cached = model;
            innerData.putCachedValue(modelClass, model, 1434652102);
        }
        return (PrimaryFieldModel) cached;
    }

    /**
     * Uses the same cache-then-build steps as getPrimaryField, under the secondary field's key.
     */
    public final SecondaryFieldModel getSecondaryField() {
        GraphQLData innerData = this.innerData;
        Class modelClass = getClass();
        Object cached = innerData.getCachedValue(-311228985, modelClass);
        SecondaryFieldModel model = null;
        if (cached != null) {
            // the cache holds a marker for a known-absent value
            if (cached == CachedNull.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData nestedData = innerData.getNestedData(-311228985);
            if (nestedData != null) {
                model = new SecondaryFieldModel(nestedData);
            }
            cached = model;
            innerData.putCachedValue(modelClass, model, -311228985);
        }
        return (SecondaryFieldModel) cached;
    }
}
