/*
 * Lazily wraps one nested GraphQL data block as a NestedItem. It caches the result, a null result
 * included, in the underlying data under the field id and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class NestedDataWrapper extends GraphQLModelBase2 {
    public NestedItem getNestedData() {
        GraphQLData data = this.innerData;
        Class cls = getClass();
        Object cached = data.BTy(-1337936983, cls);
        if (cached != null) {
            // NullSentinel marks a cached null, so a missing nested block is looked up only once.
            if (cached == NullSentinel.INSTANCE) cached = null;
            return (NestedItem) cached;
        }
        GraphQLData nested = data.C54(-1337936983);
        NestedItem result = nested != null ? new NestedItem(nested) : null;
        data.ER4(cls, result, -1337936983);
        return result;
    }

    public NestedDataWrapper(GraphQLData data) {
        Checks.checkNotNull(data);
        super(data);
    }
}
