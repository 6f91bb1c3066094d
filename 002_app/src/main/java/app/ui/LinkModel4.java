/*
 * Wraps a null-checked GraphQLData node in PluginDataWrapper with no members of its own.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LinkModel4 extends PluginDataWrapper {
    public LinkModel4(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
