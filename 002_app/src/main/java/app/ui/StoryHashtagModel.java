/*
 * Wraps GraphQL data and exposes its optional hashtag info as a HashtagInfoNode. The node is
 * looked up through BTy and stored through ER4 under one field key and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryHashtagModel extends PluginDataWrapper {
    public StoryHashtagModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final HashtagInfoNode getHashtagInfo() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        // Cached per wrapper class; a stored marker stands for a known null
        Object cached = innerData.BTy(-1948191250, c);
        HashtagInfoNode hashtagInfo = null;
        if (cached != null) {
            if (cached == CachedNull.INSTANCE) {
                cached = null;
            }
        } else {
            // A null from C54 leaves the node null, and that null is still handed to ER4 under the
            // same key and class.
            GraphQLData data = innerData.C54(-1948191250);
            if (data != null) {
                hashtagInfo = new HashtagInfoNode(data);
            }
            cached = hashtagInfo;
            innerData.ER4(c, hashtagInfo, -1948191250);
        }
        return (HashtagInfoNode) cached;
    }
}
