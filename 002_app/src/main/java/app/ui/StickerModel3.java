/*
 * Passes a null-checked GraphQLData node to PluginDataWrapper with no further members.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StickerModel3 extends PluginDataWrapper {

    public StickerModel3(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
