/*
 * Wraps a GraphQL record with PluginDataWrapper alone, adding no accessors and no marker
 * interface.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SerpEmptyMediaNode extends PluginDataWrapper {
    public SerpEmptyMediaNode(GraphQLData data) {
        super(data);
    }
}
