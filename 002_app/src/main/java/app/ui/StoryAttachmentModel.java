/*
 * Wraps GraphQL data and exposes its attachment as an AttachmentNode, which is built on a miss and
 * stored on the data.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryAttachmentModel extends PluginDataWrapper {
    public StoryAttachmentModel(GraphQLData graphQLData) {
        super(graphQLData);
        // The non-null check runs only after super has already received the data.
        Preconditions.requireNonNull(graphQLData);
    }

    public final AttachmentNode getAttachment() {
        GraphQLData innerData = this.innerData;
        Class c = getClass();
        // Wrapped nodes are cached on the data per wrapper class
        Object cached = innerData.BTy(-415114033, c);
        Object attachment;
        if (cached != null) {
            // A hit goes through CollectionUtils4.unwrap, and there is no null-marker check here,
            // so the value is cast to AttachmentNode directly.
            attachment = CollectionUtils4.unwrap(cached);
        } else {
            GraphQLData data = innerData.CPf(-415114033);
            attachment = new AttachmentNode(data);
            innerData.ER4(c, attachment, -415114033);
        }
        return (AttachmentNode) attachment;
    }
}
