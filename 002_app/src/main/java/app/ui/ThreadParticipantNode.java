/*
 * Wraps GraphQL data as a plugin-marked node; the constructor requires non-null data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ThreadParticipantNode extends PluginDataWrapper implements PluginMarker {
    public ThreadParticipantNode(GraphQLData obj) {
        Preconditions.requireNonNull(obj);
        super(obj);
    }

}
