/*
 * Plugin-marked wrapper over GraphQL data; the data must be non-null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadStatusNode extends PluginDataWrapper implements PluginMarker {
    public ThreadStatusNode(GraphQLData obj) {
        Preconditions.requireNonNull(obj);
        super(obj);
    }

}
