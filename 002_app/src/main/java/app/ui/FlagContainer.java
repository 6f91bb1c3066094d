/*
 * Implements FullAmendUpsellPayloadIntf over a GraphQLData record. getFlagAttachment wraps the
 * nested record in FlagAttachment, getTypeName defers to CanvasDrawUtils2.getLabelString with this
 * wrapper, and isEnabled reads a boolean through B0p.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FlagContainer extends PluginDataWrapper implements FullAmendUpsellPayloadIntf {
    public FlagContainer(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }

    @Override
    public final FlagAttachmentIntf getFlagAttachment() {
        Class cls = FlagContainer.class;
        // BTy is consulted before C54, and a sentinel result becomes null rather than a wrapper,
        // so an absent attachment returns null on this path too.
        Object cachedValue = innerData.BTy(954925063, cls);
        if (cachedValue != null) {
            if (cachedValue == NullSentinel.SENTINEL) {
                cachedValue = null;
            }
            return (FlagAttachment) cachedValue;
        }
        GraphQLData nestedData = innerData.C54(954925063);
        Object wrapped = (nestedData != null) ? new FlagAttachment(nestedData) : null;
        innerData.ER4(cls, wrapped, 954925063);
        return (FlagAttachment) wrapped;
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
