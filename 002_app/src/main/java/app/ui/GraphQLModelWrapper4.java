/*
 * PluginDataWrapper tagged as PluginMarker; the constructor runs a non-null precondition on data
 * before the superclass call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLModelWrapper4 extends PluginDataWrapper implements PluginMarker {
    public GraphQLModelWrapper4(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
