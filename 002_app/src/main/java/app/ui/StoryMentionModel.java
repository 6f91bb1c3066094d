/*
 * Wraps GraphQL data and exposes optional mention info as a MentionInfoNode. It is read through
 * BTy and kept through ER4 under one field key and this class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryMentionModel extends PluginDataWrapper {
    public StoryMentionModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final MentionInfoNode getMentionInfo() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        // Cached per wrapper class; a stored marker stands for a known null
        Object cached = innerData.BTy(-12553940, c);
        MentionInfoNode mentionInfo = null;
        if (cached != null) {
            if (cached == CachedNull.INSTANCE) {
                cached = null;
            }
        } else {
            // When C54 gives null, no node is built, and the null still goes to ER4 under the same
            // key and class.
            GraphQLData data = innerData.C54(-12553940);
            if (data != null) {
                mentionInfo = new MentionInfoNode(data);
            }
            cached = mentionInfo;
            innerData.ER4(c, mentionInfo, -12553940);
        }
        return (MentionInfoNode) cached;
    }
}
