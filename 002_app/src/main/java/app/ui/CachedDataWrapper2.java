/*
 * Wraps a GraphQLData that must be non-null and reads one nested field from it as a NestedModel.
 * The result is memoised in the wrapped data under this class and the field key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedDataWrapper2 extends GraphQLModelBase2 {
    public CachedDataWrapper2(GraphQLData inner) {
        super(checkedData(inner));
    }

    /**
     * Runs the null check as an expression, so it happens before the super constructor receives
     * the data.
     */
    private static GraphQLData checkedData(GraphQLData inner) {
        Preconditions.requireNonNull(inner);
        return inner;
    }

    public final NestedModel getCachedModel() {
        GraphQLData inner = this.innerData;
        Class header = this.getClass();
        Object cachedModel = inner.BTy(-1185357763, header);
        NestedModel model = null;

        if (cachedModel != null) {
            // The sentinel marks a field already known to be absent
            if (cachedModel == NullSentinel.VALUE) {
                cachedModel = null;
            }
        } else {
            GraphQLData innerInner = inner.C54(-1185357763);
            if (innerInner != null) {
                model = new NestedModel(innerInner);
            }
            cachedModel = model;
            // Records the result under this class and the same key, so the next call gets it from
            // the lookup above.
            inner.ER4(header, model, -1185357763);
        }
        return (NestedModel) cachedModel;
    }
}
