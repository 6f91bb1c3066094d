/*
 * Wraps GraphQL data as a plugin-marked node; the data must not be null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadMediaNode extends PluginDataWrapper implements PluginMarker {
    public ThreadMediaNode(GraphQLData obj) {
        Preconditions.requireNonNull(obj);
        super(obj);
    }

}
