/*
 * Exposes a link's icon, label, URL and target from a GraphQL data tree, and reads each one from
 * the tree by a fixed numeric field key.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ChannelsLinkDataModel extends GraphQLModelBase2 implements GenAiLocalMediaPrimitive {
    public ChannelsLinkDataModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final String getLinkIcon() {
        // Each string getter returns whatever the tree holds under its key, and that value may be
        // null.
        return this.innerData.getStringField(1939875509);
    }

    @Override
    public final String getLinkLabel() {
        return this.innerData.getStringField(25209764);
    }

    @Override
    public final String getLinkUrl() {
        return this.innerData.getStringField(-143662595);
    }

    /**
     * The target is optional: an absent tree field yields null. A present one is viewed as a
     * fragment and then wrapped in a LinkTargetDataModel.
     */
    @Override
    public final NameBlock getLinkTarget() {
        GraphQLData targetData = this.innerData.getTreeField(98832);
        if (targetData != null) {
            GraphQLData nameData = targetData.asFragment(-1508145519);
            return new LinkTargetDataModel(nameData);
        }
        return null;
    }
}
