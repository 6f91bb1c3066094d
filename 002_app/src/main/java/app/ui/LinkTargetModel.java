/*
 * Wraps a GraphQLData node and gets its link target from ContentNodeModel.fromParent(this).
 * LinkOwnerModel.getLinkTarget builds and stores these.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class LinkTargetModel extends PluginDataWrapper implements LinkTargetHolder {

    public LinkTargetModel(GraphQLData graphQLData) {
        Preconditions.requireNonNull(graphQLData);
        super(graphQLData);
    }

    @Override
    public final LinkTarget getLinkTarget() {
        return ContentNodeModel.fromParent(this);
    }
}
