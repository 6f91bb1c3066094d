/*
 * Wraps a story node that carries a tag name, a tag value and optional message layouts. getLayouts
 * builds a MessageXmaLayouts on its first call and caches it in the wrapped data, so later calls
 * skip the nested lookup.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class XmaStoryModel extends PluginDataWrapper implements TagSource2 {
    public XmaStoryModel(final GraphQLData graphQLData) {
        super(graphQLData);
        ArgumentChecks.requireNonNull(graphQLData);
    }

    @Override
    public String tagName() {
        return CommonUtilsKt.getOptionalString(this);
    }

    @Override
    public TagValue getLayouts() {
        final GraphQLData nodeData = this.innerData;
        final Class clazz = getClass();
        Object o = nodeData.getObjectOfType(118796, clazz);
        MessageXmaLayouts layouts = null;
        if (o != null) {
            // A cached NullSentinel.VALUE is returned as null, meaning there are no layouts.
            if (o == NullSentinel.VALUE) {
                o = null;
            }
        } else {
            final GraphQLData data = nodeData.getNodeObject(118796);
            if (data != null) {
                layouts = new MessageXmaLayouts(data);
            }
            o = layouts;
            // The result is stored even when layouts is null.
            nodeData.storeValue(clazz, layouts, 118796);
        }
        return (MessageXmaLayouts)o;
    }

    @Override
    public String tagValue() {
        return this.innerData.getStringObject(-401142527);
    }
}
