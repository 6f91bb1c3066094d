/*
 * GraphQL-backed metrics view that reads three doubles, a label, a text and an optional nested
 * source from the wrapped data by integer keys.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaMetricsModel extends GraphQLModelBase2 implements MediaMetricsHolder {
    @Override
    public boolean hasMetricValue() {
        return innerData.hasFieldValue(-1344245402);
    }

    @Override
    public AssetLink getMetricSource() {
        GraphQLData obj = innerData.C54(-13952658);
        // A missing nested object maps to null; otherwise it is wrapped by VideoMetadataImpl.wrap.
        if (obj == null) {
            return null;
        }
        return VideoMetadataImpl.wrap(obj);
    }

    @Override
    public String getMetricLabel() {
        return innerData.C51(831465748);
    }

    @Override
    public double getMetricC() {
        return innerData.B0s(-806339567);
    }

    public MediaMetricsModel(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }

    @Override
    public double getMetricA() {
        return innerData.B0s(-1344245402);
    }

    @Override
    public String getMetricText() {
        return innerData.CPc(419247717);
    }

    @Override
    public double getMetricB() {
        return innerData.B0s(1594874647);
    }
}
