/*
 * Uses the same lazy per-record pattern for a GraphQLStoryModel2 built from one nested field. The
 * constructor routes its argument through checkedData, so the null check runs inside the argument
 * of the super call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CachedSubmodelHolder extends PluginDataWrapper implements PluginMarker {
    public CachedSubmodelHolder(GraphQLData data) {
        super(checkedData(data));
    }

    private static GraphQLData checkedData(GraphQLData data) {
        Checks.checkNotNull(data);
        return data;
    }

    public final GraphQLStoryModel2 getCachedSubmodel() {
        GraphQLData innerData = this.innerData;
        Class clazz = getClass();
        Object cached = innerData.BTy(1138106509, clazz);
        GraphQLStoryModel2 model = null;
        if (cached != null) {
            // A cached sentinel marks a submodel that is known to be absent.
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData data = innerData.C54(1138106509);
            if (data != null) {
                model = new GraphQLStoryModel2(data);
            }
            cached = model;
            // ER4 is handed null as well when the field is missing, keyed like the BTy lookup at
            // the top of the method.
            innerData.ER4(clazz, model, 1138106509);
        }
        return (GraphQLStoryModel2) cached;
    }
}
