/*
 * Wraps GraphQLData in PluginDataWrapper and adds no members.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class EmptyNodeModel extends PluginDataWrapper {
    public EmptyNodeModel(GraphQLData data) {
        super(data);
    }

}
