/*
 * Wraps raw GraphQLData in a PluginDataWrapper, checking it with Preconditions.requireNonNull
 * before the superclass receives it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataNodeI extends PluginDataWrapper {

    public GraphQLDataNodeI(GraphQLData rawData) {
        super(Preconditions.requireNonNull(rawData));
    }
}
