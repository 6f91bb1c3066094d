/*
 * Adapts a GraphQL media detail record to ChangeThreadImagePayloadIntf. Plain strings are read on
 * each call, either directly by field key or through shared helpers. The nested text and
 * dimensions records are wrapped once and cached on the underlying data under their keys and this
 * class, so repeated calls get the same wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaDetailNode extends PluginDataWrapper implements ChangeThreadImagePayloadIntf {
    public MediaDetailNode(GraphQLData data) {
        super(data);
    }

    @Override
    public String getCaption() {
        return super.innerData.getStringValue(-1443198149);
    }

    /**
     * Returns a MediaTextNode typed as TextProvider, or null when the nested text record is
     * missing; a cached NullMarker also yields null.
     */
    @Override
    public TextProvider getTextNode() {
        GraphQLData parent = super.innerData;
        Class cls = getClass();
        Object cached = parent.getCachedValue(954925063, cls);
        MediaTextNode node = null;
        if (cached != null) {
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData child = parent.getNestedData(954925063);
            if (child != null) {
                node = new MediaTextNode(child);
            }
            cached = node;
            parent.cacheValue(cls, node, 954925063);
        }
        return (MediaTextNode) cached;
    }

    /**
     * Title and subtitle use the same helpers as MediaHeaderNode, so both wrappers read those
     * strings the same way.
     */
    @Override
    public String getTitle() {
        return RenderUtils.getSecondaryString(this);
    }

    @Override
    public String getSubtitle() {
        return CanvasDrawUtils.getLabelString(this);
    }

    /**
     * Returns a MediaDimensionsNode typed as DimensionsProvider, or null when it is absent,
     * following the same caching steps as getTextNode.
     */
    @Override
    public DimensionsProvider getDimensionsNode() {
        GraphQLData parent = super.innerData;
        Class cls = getClass();
        Object cached = parent.getCachedValue(-277615898, cls);
        MediaDimensionsNode node = null;
        if (cached != null) {
            if (cached == NullMarker.INSTANCE) {
                cached = null;
            }
        } else {
            GraphQLData child = parent.getNestedData(-277615898);
            if (child != null) {
                node = new MediaDimensionsNode(child);
            }
            cached = node;
            parent.cacheValue(cls, node, -277615898);
        }
        return (MediaDimensionsNode) cached;
    }
}
