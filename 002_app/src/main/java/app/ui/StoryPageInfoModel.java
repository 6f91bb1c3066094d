/*
 * Wraps GraphQL data and exposes optional page info as a PageInfoNode, read through BTy and kept
 * through ER4 under one field key and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryPageInfoModel extends PluginDataWrapper {
    public StoryPageInfoModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final PageInfoNode getPageInfo() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        // Cached per wrapper class; a stored marker stands for a known null
        Object cached = innerData.BTy(-841569219, c);
        PageInfoNode pageInfo = null;
        if (cached != null) {
            if (cached == CachedNull.INSTANCE) {
                cached = null;
            }
        } else {
            // When C54 gives null, no node is built, and that null is passed to ER4 with the same
            // key and class.
            GraphQLData data = innerData.C54(-841569219);
            if (data != null) {
                pageInfo = new PageInfoNode(data);
            }
            cached = pageInfo;
            innerData.ER4(c, pageInfo, -841569219);
        }
        return (PageInfoNode) cached;
    }
}
