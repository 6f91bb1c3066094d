/*
 * Wraps a GraphQLData and exposes its child under key -440599442 as a GraphQLModelWrapper4, with
 * the answer kept on the data object per wrapper class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ModelWrapperNode extends PluginDataWrapper implements PluginMarker {

    public ModelWrapperNode(GraphQLData data) {
        super((GraphQLData) Preconditions.requireNonNull(data));
    }

    public final GraphQLModelWrapper4 getModelWrapper() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        // A NullSentinel hit returns null without reading again. A miss reads the child with C54,
        // wraps it when non-null, and hands the result, possibly null, to ER4.
        Object cached = graphQLData.BTy(-440599442, cls);
        GraphQLModelWrapper4 model = null;
        if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData child = graphQLData.C54(-440599442);
            if (child != null) {
                model = new GraphQLModelWrapper4(child);
            }
            cached = model;
            graphQLData.ER4(cls, model, -440599442);
        }
        return (GraphQLModelWrapper4) cached;
    }
}
