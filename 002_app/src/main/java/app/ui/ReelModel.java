/*
 * Typed wrapper over GraphQLData; null data fails the check after the superclass constructor has
 * received it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ReelModel extends PluginDataWrapper {
    public ReelModel(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}
