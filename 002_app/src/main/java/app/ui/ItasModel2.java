/*
 * Wraps GraphQLData in a PluginDataWrapper after Preconditions.checkIndex runs on it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ItasModel2 extends PluginDataWrapper {
    public ItasModel2(GraphQLData innerData) {
        Preconditions.checkIndex(innerData, 0);
        super(innerData);
    }
}
