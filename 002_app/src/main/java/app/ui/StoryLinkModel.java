/*
 * Wraps GraphQL data and exposes optional link info as a StoryPageInfoModel, a wrapper of the same
 * kind. It is read through BTy and stored through ER4 under one field key and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryLinkModel extends PluginDataWrapper {
    public StoryLinkModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final StoryPageInfoModel getLinkInfo() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        // Cached per wrapper class; a stored marker stands for a known null
        Object cached = innerData.BTy(-1809998753, c);
        StoryPageInfoModel linkInfo = null;
        if (cached != null) {
            if (cached == CachedNull.INSTANCE) {
                cached = null;
            }
        } else {
            // When C54 gives null, no wrapper is built, and the null itself goes to ER4 with the
            // same key and class.
            GraphQLData data = innerData.C54(-1809998753);
            if (data != null) {
                linkInfo = new StoryPageInfoModel(data);
            }
            cached = linkInfo;
            innerData.ER4(c, linkInfo, -1809998753);
        }
        return (StoryPageInfoModel) cached;
    }
}
