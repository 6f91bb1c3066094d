/*
 * Wrapper over GraphQL data that answers as a profile link by passing itself to
 * ContentNodeModel.fromParent.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileLinkModel3 extends PluginDataWrapper implements ConfigItem {
    public ProfileLinkModel3(GraphQLData data) {
        super(data);
    }

    @Override
    public final LinkTarget asProfileLink() {
        return ContentNodeModel.fromParent(this);
    }
}
