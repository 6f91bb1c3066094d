/*
 * Wraps a GraphQLData record and builds a GraphQLMediaModel2 from one nested field on first
 * request, handing the result, even when absent, to the record so later reads can skip rebuilding
 * it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedSubmodelAltHolder extends PluginDataWrapper implements PluginMarker {
    public CachedSubmodelAltHolder(GraphQLData data) {
        Checks.checkNotNull(data);
        super(data);
    }

    public final GraphQLMediaModel2 getCachedSubmodel() {
        GraphQLData innerData = this.innerData;
        Class clazz = getClass();
        Object cached = innerData.BTy(106934601, clazz);
        GraphQLMediaModel2 model = null;
        if (cached != null) {
            // A cached sentinel marks a submodel that is known to be absent.
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.C54(106934601);
            if (data != null) {
                model = new GraphQLMediaModel2(data);
            }
            cached = model;
            // The result is passed to ER4 even when it is null, keyed by the same class and field
            // id that BTy was queried with above.
            innerData.ER4(clazz, model, 106934601);
        }
        return (GraphQLMediaModel2) cached;
    }
}
