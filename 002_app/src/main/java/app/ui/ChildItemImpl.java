/*
 * Wraps a non-null GraphQL data record as a child item and exposes its one nested node as a new
 * DualLinkHolderImpl on each call.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ChildItemImpl extends PluginDataWrapper implements ChildItem {
    public ChildItemImpl(final GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }

    @Override
    public final DualLinkHolder getChild() {
        return new DualLinkHolderImpl((GraphQLData)this.innerData.getNode(1589727261));
    }
}
