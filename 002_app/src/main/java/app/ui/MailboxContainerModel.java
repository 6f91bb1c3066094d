/*
 * getMailbox looks up the child with the type name "IGHasMailbox" and wraps it in a new
 * MailboxModel on each call. It returns null when the child is absent, and nothing is stored.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MailboxContainerModel extends PluginDataWrapper implements MailboxContainer {

    public MailboxContainerModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final MailboxHolder2 getMailbox() {
        GraphQLData childData = this.innerData.getChildNode(-1634540424, "IGHasMailbox");
        return childData != null ? new MailboxModel(childData) : null;
    }
}
