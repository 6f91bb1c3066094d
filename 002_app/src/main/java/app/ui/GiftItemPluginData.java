package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class GiftItemPluginData extends PluginDataWrapper {
    /**
     * Adds nothing to PluginDataWrapper beyond giving the wrapped data a distinct type.
     */
    public GiftItemPluginData(GraphQLData graphQLData) {
        super(graphQLData);
    }
}
