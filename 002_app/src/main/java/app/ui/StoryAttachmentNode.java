/*
 * Implements EditMessagePayloadIntf over a GraphQLData record. getMediaNode wraps nested data in
 * StoryMediaNode, while getUrl defers to RenderUtils.getSecondaryString and getTypeName to
 * CanvasDrawUtils2.getLabelString, both given this wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class StoryAttachmentNode extends PluginDataWrapper implements EditMessagePayloadIntf {
    public StoryAttachmentNode(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }

    @Override
    public final StoryMediaNodeIntf getMediaNode() {
        Class cls = StoryAttachmentNode.class;
        // The key matches the one FlagContainer and TextOnlyAttachment use, but BTy and ER4 also
        // get StoryAttachmentNode.class, and the result here is wrapped as StoryMediaNode.
        Object cachedValue = innerData.BTy(954925063, cls);
        if (cachedValue != null) {
            if (cachedValue == NullSentinel.SENTINEL) {
                cachedValue = null;
            }
            return (StoryMediaNode) cachedValue;
        }
        GraphQLData nestedData = innerData.C54(954925063);
        Object wrapped = (nestedData != null) ? new StoryMediaNode(nestedData) : null;
        innerData.ER4(cls, wrapped, 954925063);
        return (StoryMediaNode) wrapped;
    }

    @Override
    public final String getUrl() {
        return RenderUtils.getSecondaryString(this);
    }

    @Override
    public final String getTypeName() {
        return CanvasDrawUtils2.getLabelString(this);
    }
}
