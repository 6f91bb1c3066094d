/*
 * GraphQL-backed view with the same keys as MediaMetricsModel for metric B, metric C, text and
 * source, but without the label, metric A or the presence check.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MediaMetricsSubsetModel extends GraphQLModelBase2 implements MediaMetricsSubsetHolder {
    @Override
    public double getMetricB() {
        return innerData.B0s(1594874647);
    }

    @Override
    public String getMetricText() {
        return innerData.CPc(419247717);
    }

    @Override
    public AssetLink getMetricSource() {
        GraphQLData obj = innerData.C54(-13952658);
        // No nested object yields null, not an empty wrapper.
        if (obj == null) {
            return null;
        }
        return VideoMetadataImpl.wrap(obj);
    }

    @Override
    public double getMetricC() {
        return innerData.B0s(-806339567);
    }

    public MediaMetricsSubsetModel(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }
}
