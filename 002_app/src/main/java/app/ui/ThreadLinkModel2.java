package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/**
 * Wrapper over GraphQL data that answers as a thread link by passing itself to
 * ContentNodeModel.fromParent.
 */
public final class ThreadLinkModel2 extends PluginDataWrapper implements ThreadLinkSource {
    public ThreadLinkModel2(GraphQLData data) {
        super(data);
    }

    @Override
    public final LinkTarget asThreadLink() {
        return ContentNodeModel.fromParent(this);
    }
}
