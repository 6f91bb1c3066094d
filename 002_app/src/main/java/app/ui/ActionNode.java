/*
 * Wraps a GraphQL data tree and exposes one optional child, the action, as an ActionValue that is
 * built on first access and cached on the data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ActionNode extends GraphQLModelBase2 {

    public ActionNode(GraphQLData data) {
        super(data);
        Checks.checkNotNull(data);
    }

    public final ActionValue getAction() {
        GraphQLData innerData = this.innerData;
        Class type = getClass();
        Object cached = innerData.getCachedField(-512465250, type);
        ActionValue action = null;
        if (cached != null) {
            // A null lookup is treated as a miss, while a cached NullSentinel stands for a stored
            // null and is turned back into null.
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.getOptionalTree(-512465250);
            if (data != null) {
                action = new ActionValue(data);
            }
            cached = action;
            innerData.putCachedField(type, action, -512465250);
        }
        return (ActionValue) cached;
    }
}
