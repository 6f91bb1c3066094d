/*
 * PluginDataWrapper subclass taking GraphQLData, null-checked after the superclass constructor
 * runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GraphQLDataWrapper6 extends PluginDataWrapper {
    public GraphQLDataWrapper6(GraphQLData v) {
        super(v);
        NullChecks.checkNotNull(v);
    }
}
