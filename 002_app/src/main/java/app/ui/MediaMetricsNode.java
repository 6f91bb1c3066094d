/*
 * Reads a flat set of numeric and boolean values from a GraphQL record for the MetricsSnapshot
 * interface, with no caching. Most boolean and double accessors share field keys in pairs:
 * isEnabled and getScore use -1221029593, isVisible and getRatio use -40300674, isActive and
 * getLatency use 109250890, isValid and getMax use 120, and isLoaded and getAverage use 121.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaMetricsNode extends PluginDataWrapper implements MetricsSnapshot {
    public MediaMetricsNode(GraphQLData data) {
        super(data);
    }

    /**
     * The key for getMin, 113126854, has no matching hasFieldValue check in this class.
     */
    @Override
    public double getMin() {
        return super.innerData.getDoubleValue(113126854);
    }

    @Override
    public String getName() {
        return super.innerData.getStringValue(-573585203);
    }

    @Override
    public boolean isVisible() {
        return super.innerData.hasFieldValue(-40300674);
    }

    @Override
    public boolean isEnabled() {
        return super.innerData.hasFieldValue(-1221029593);
    }

    @Override
    public boolean isActive() {
        return super.innerData.hasFieldValue(109250890);
    }

    /**
     * Unlike the other flags, isFinal is resolved by a shared helper that is handed this wrapper.
     */
    @Override
    public boolean isFinal() {
        return CanvasDrawUtils.hasFieldValueById(this);
    }

    @Override
    public double getScore() {
        return super.innerData.getDoubleValue(-1221029593);
    }

    @Override
    public double getRatio() {
        return super.innerData.getDoubleValue(-40300674);
    }

    @Override
    public double getLatency() {
        return super.innerData.getDoubleValue(109250890);
    }

    @Override
    public double getMax() {
        return super.innerData.getDoubleValue(120);
    }

    @Override
    public double getAverage() {
        return super.innerData.getDoubleValue(121);
    }

    @Override
    public boolean isLoaded() {
        return super.innerData.hasFieldValue(121);
    }

    @Override
    public boolean isValid() {
        return super.innerData.hasFieldValue(120);
    }
}
