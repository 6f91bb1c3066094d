/*
 * Implements LinkContainer by passing itself to ContentNodeModel.fromParent, and
 * MediaNodeModel.getLinkContainer creates these.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LinkContainerModel extends PluginDataWrapper implements LinkContainer {
    public LinkContainerModel(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }

    @Override
    public final LinkTarget getLinkTarget() {
        return ContentNodeModel.fromParent(this);
    }
}
