/*
 * Implements FullAmendTakedownPayloadIntf over a GraphQLData record with the same shape as
 * FlagContainer: a nested node, a type name from CanvasDrawUtils2.getLabelString and an enabled
 * flag read through B0p.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class TextOnlyAttachment extends PluginDataWrapper implements FullAmendTakedownPayloadIntf {
    public TextOnlyAttachment(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }

    @Override
    public final TextOnlyNodeIntf getTextNode() {
        Class cls = TextOnlyAttachment.class;
        // BTy is checked first, its sentinel read as null; otherwise the C54 data is wrapped in
        // TextOnlyNode, or left null, and passed to ER4.
        Object cachedValue = innerData.BTy(954925063, cls);
        if (cachedValue != null) {
            if (cachedValue == NullSentinel.SENTINEL) {
                cachedValue = null;
            }
            return (TextOnlyNode) cachedValue;
        }
        GraphQLData nestedData = innerData.C54(954925063);
        Object wrapped = (nestedData != null) ? new TextOnlyNode(nestedData) : null;
        innerData.ER4(cls, wrapped, 954925063);
        return (TextOnlyNode) wrapped;
    }

    @Override
    public final String getTypeName() {
        return CanvasDrawUtils2.getLabelString(this);
    }

    @Override
    public final boolean isEnabled() {
        return innerData.B0p(2082080087);
    }
}
