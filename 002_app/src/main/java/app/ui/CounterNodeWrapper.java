/*
 * Wraps a GraphQLData record as a PluginDataWrapper tagged with PluginMarker and no accessors of
 * its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class CounterNodeWrapper extends PluginDataWrapper implements PluginMarker {
    public CounterNodeWrapper(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }
}
