/*
 * Reads a flag node: a nested TitledNodeList, a visibility flag and an integer type, each paired
 * with a presence check. hasType and getType use the same key, and hasEnabled checks the very key
 * that isVisible reads, so each has-method tests the field its paired getter returns.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class FlagNode extends PluginDataWrapper implements FlagNodeIntf {
    public FlagNode(GraphQLData data) {
        super(Preconditions.requireNonNull(data));
    }

    @Override
    public final TitledNodeListIntf getTitledList() {
        Class cls = FlagNode.class;
        Object cachedValue = innerData.BTy(3076010, cls);
        if (cachedValue != null) {
            if (cachedValue == NullSentinel.SENTINEL) {
                cachedValue = null;
            }
            return (TitledNodeList) cachedValue;
        }
        // Reached only when BTy gives null; absent nested data leaves the result null instead of
        // an empty TitledNodeList.
        GraphQLData nestedData = innerData.C54(3076010);
        Object wrapped = (nestedData != null) ? new TitledNodeList(nestedData) : null;
        innerData.ER4(cls, wrapped, 3076010);
        return (TitledNodeList) wrapped;
    }

    @Override
    public final boolean isVisible() {
        return innerData.B0p(466743410);
    }

    @Override
    public final boolean hasType() {
        return innerData.hasFieldValue(3575610);
    }

    @Override
    public final boolean hasEnabled() {
        return innerData.hasFieldValue(466743410);
    }

    @Override
    public final int getType() {
        return innerData.B0t(3575610);
    }
}
