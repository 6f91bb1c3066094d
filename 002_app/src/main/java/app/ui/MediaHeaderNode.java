/*
 * Adapts a GraphQL header record to CreateOneOnOneThreadPayloadIntf, taking the title and subtitle
 * from the same helpers that MediaDetailNode uses.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaHeaderNode extends PluginDataWrapper implements CreateOneOnOneThreadPayloadIntf {
    public MediaHeaderNode(GraphQLData data) {
        super(data);
    }

    @Override
    public String getTitle() {
        return RenderUtils.getSecondaryString(this);
    }

    @Override
    public String getSubtitle() {
        return CanvasDrawUtils.getLabelString(this);
    }
}
