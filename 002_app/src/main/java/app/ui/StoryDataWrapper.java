/*
 * Exposes notification fields from a GraphQL data object. Most getters read a string by a fixed
 * integer key from innerData, which this class does not declare.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryDataWrapper extends PluginDataWrapper implements NotificationContentIntf {
    /**
     * Java allows nothing to run before a superclass constructor call except argument expressions,
     * so the null check lives in checkedData.
     */
    public StoryDataWrapper(GraphQLData graphQLData) {
        super(checkedData(graphQLData));
    }

    // Null-checks the data before it reaches the superclass constructor.
    private static GraphQLData checkedData(GraphQLData graphQLData) {
        NullChecks.requireNonNull(graphQLData);
        return graphQLData;
    }

    @Override
    public final String getName() {
        return innerData.getStringValue(3029410);
    }

    @Override
    public final String getImageUri() {
        return innerData.getStringValue(37109963);
    }

    @Override
    public final String getSubtitle() {
        return innerData.getStringValue(-896505829);
    }

    /**
     * Unlike the other getters, this passes the whole wrapper to InteropUtils.readRemoteString
     * instead of reading a key.
     */
    @Override
    public final String getDisplayText() {
        return InteropUtils.readRemoteString(this);
    }

    @Override
    public final String getType() {
        return innerData.getStringValue(3575610);
    }
}
