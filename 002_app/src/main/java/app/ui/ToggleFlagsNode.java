/*
 * Wraps GraphQL data as ToggleFlags, with three strings and three booleans, each read straight
 * from the data by its own field id on every call, with no caching.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ToggleFlagsNode extends PluginDataWrapper implements ToggleFlags {
    @Override
    public final String getDescription() {
        return ((PluginDataWrapper) this).innerData.getStringObject(-2075099701);
    }

    @Override
    public final boolean isDismissed() {
        // All three boolean getters go through hasBoolean and differ only in their id, so
        // exchanging ids between getters would exchange the flags they report.
        return ((PluginDataWrapper) this).innerData.hasBoolean(-3455246);
    }

    @Override
    public final String getSubtitle() {
        return ((PluginDataWrapper) this).innerData.getStringObject(-1243790150);
    }

    @Override
    public final String getTitle() {
        return ((PluginDataWrapper) this).innerData.getStringObject(-940923959);
    }

    @Override
    public final boolean isEnabled() {
        return ((PluginDataWrapper) this).innerData.hasBoolean(279897502);
    }

    @Override
    public final boolean isHighlighted() {
        return ((PluginDataWrapper) this).innerData.hasBoolean(-1984764881);
    }

    public ToggleFlagsNode(GraphQLData graphQLData) {
        super(Preconditions.requireNonNull(graphQLData));
    }
}
