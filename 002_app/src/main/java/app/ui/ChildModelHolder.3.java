/*
 * Wraps GraphQL data and exposes one nested ChildModel. getNestedModel first asks BTy for a stored
 * value under a fixed key and this class; a non-null result is returned, with
 * NullSentinel.INSTANCE turned back into null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ChildModelHolder extends PluginDataWrapper {

    public ChildModelHolder(GraphQLData data) {
        super(data);
    }

    public final ChildModel getNestedModel() {
        Object wrapped;
        GraphQLData data = this.innerData;
        Class cls = getClass();
        Object cached = data.BTy(-309425751, cls);
        if (cached != null) {
            wrapped = cached == NullSentinel.INSTANCE ? null : cached;
        } else {
            // Otherwise the C54 data is wrapped, or null when absent, and given to ER4 with the
            // same class and key.
            GraphQLData nested = data.C54(-309425751);
            wrapped = nested != null ? new ChildModel(nested) : null;
            data.ER4(cls, wrapped, -309425751);
        }
        return (ChildModel) wrapped;
    }
}
