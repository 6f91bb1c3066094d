/*
 * Wraps GraphQLData as a ModelWithNested with two scalar fields and two nested models. A nested
 * model is built on first access from the tree value at its field id, then stored in the data's
 * model cache under that id and this class. Later calls take it from the cache instead of building
 * a new wrapper.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ProfileMetricsModel extends PluginDataWrapper implements ModelWithNested {
    public ProfileMetricsModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final int getIntValue() {
        return this.innerData.getIntValue(-621932550);
    }

    @Override
    public final MetricsSnapshot2 getMetricsSnapshot() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        // The tree is read only when this cache lookup returns null.
        Object cached = graphQLData.getCachedModel(-673802281, cls);
        MediaMetricsNode mediaMetricsNode = null;
        if (cached != null) {
            // A cached sentinel is turned into a null return.
            if (cached == NullSentinel.SENTINEL) {
                cached = null;
            }
        } else {
            // If the tree has no value here, mediaMetricsNode stays null, and that null is what
            // gets cached and returned.
            GraphQLData data = graphQLData.getTreeValue(-673802281);
            if (data != null) {
                mediaMetricsNode = new MediaMetricsNode(data);
            }
            cached = mediaMetricsNode;
            graphQLData.cacheModel(cls, mediaMetricsNode, -673802281);
        }
        // The cast holds because MediaMetricsNode is the only type this method builds, and it is
        // returned under the declared MetricsSnapshot2 type.
        return (MediaMetricsNode) cached;
    }

    @Override
    public final DimensionsModel getDimensions() {
        GraphQLData graphQLData = this.innerData;
        Class cls = getClass();
        Object cached = graphQLData.getCachedModel(358074327, cls);
        MetricsModel2 metricsModel2 = null;
        if (cached != null) {
            if (cached == NullSentinel.SENTINEL) {
                cached = null;
            }
        } else {
            GraphQLData data = graphQLData.getTreeValue(358074327);
            if (data != null) {
                metricsModel2 = new MetricsModel2(data);
            }
            cached = metricsModel2;
            graphQLData.cacheModel(cls, metricsModel2, 358074327);
        }
        return (MetricsModel2) cached;
    }

    @Override
    public final double getDoubleValue() {
        return this.innerData.getDoubleValue(644961723);
    }

    /**
     * The presence checks use the same ids that getIntValue and getDoubleValue read.
     */
    @Override
    public final boolean hasIntValue() {
        return this.innerData.hasFieldValue(-621932550);
    }

    @Override
    public final boolean hasDoubleValue() {
        return this.innerData.hasFieldValue(644961723);
    }
}
