/*
 * Wraps a GraphQLData and exposes its child under key 1179378443 as a GraphQLDataModel3, stored on
 * the data object per wrapper class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DataModelNode extends PluginDataWrapper implements PluginMarker {

    public DataModelNode(GraphQLData data) {
        super((GraphQLData) Preconditions.requireNonNull(data));
    }

    public final GraphQLDataModel3 getDataModel() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        // If BTy returns NullSentinel, the child is known to be missing and null is returned. If
        // it returns nothing, the child is fetched with C54, wrapped when non-null, and passed to
        // ER4 as is.
        Object cached = graphQLData.BTy(1179378443, cls);
        GraphQLDataModel3 model = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData child = graphQLData.C54(1179378443);
            if (child != null) {
                model = new GraphQLDataModel3(child);
            }
            cached = model;
            graphQLData.ER4(cls, model, 1179378443);
        }
        return (GraphQLDataModel3) cached;
    }
}
