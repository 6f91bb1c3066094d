/*
 * Reads a flag attachment: getId returns a string field through CPc, and getFlagNode yields the
 * nested FlagNode.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FlagAttachment extends PluginDataWrapper implements FlagAttachmentIntf {
    public FlagAttachment(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }

    @Override
    public final String getId() {
        return innerData.CPc(3230393);
    }

    @Override
    public final FlagNodeIntf getFlagNode() {
        Class cls = FlagAttachment.class;
        // A non-null BTy value is reused, with NullSentinel.SENTINEL read as null; otherwise the
        // C54 data is wrapped, or left null, and given to ER4 with this class and key.
        Object cachedValue = innerData.BTy(922769469, cls);
        if (cachedValue != null) {
            if (cachedValue == NullSentinel.SENTINEL) {
                cachedValue = null;
            }
            return (FlagNode) cachedValue;
        }
        GraphQLData nestedData = innerData.C54(922769469);
        Object wrapped = (nestedData != null) ? new FlagNode(nestedData) : null;
        innerData.ER4(cls, wrapped, 922769469);
        return (FlagNode) wrapped;
    }
}
