/*
 * Wraps GraphQL data and exposes one nested LinkedModel. getNestedModel first asks BTy for a
 * stored value under a fixed key and this class; a non-null result is returned, with
 * NullSentinel.INSTANCE turned back into null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LinkedModelHolder extends PluginDataWrapper {

    public LinkedModelHolder(GraphQLData data) {
        super(data);
    }

    public final LinkedModel getNestedModel() {
        Object wrapped;
        GraphQLData data = this.innerData;
        Class cls = getClass();
        Object cached = data.BTy(-845839611, cls);
        if (cached != null) {
            wrapped = cached == NullSentinel.INSTANCE ? null : cached;
        } else {
            // Otherwise the C54 data is wrapped, or null when absent, and given to ER4 with the
            // same class and key.
            GraphQLData nested = data.C54(-845839611);
            wrapped = nested != null ? new LinkedModel(nested) : null;
            data.ER4(cls, wrapped, -845839611);
        }
        return (LinkedModel) wrapped;
    }
}
