/*
 * Wraps GraphQLData as a DimensionsModel whose four double getters each read one integer field id,
 * alongside four presence checks.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class MetricsModel2 extends PluginDataWrapper implements DimensionsModel {
    public MetricsModel2(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    @Override
    public final double getScore() {
        return this.innerData.getDoubleValue(-1221029593);
    }

    @Override
    public final double getMin() {
        return this.innerData.getDoubleValue(113126854);
    }

    @Override
    public final double getMax() {
        return this.innerData.getDoubleValue(120);
    }

    @Override
    public final double getAverage() {
        return this.innerData.getDoubleValue(121);
    }

    @Override
    public final boolean isEnabled() {
        // isEnabled, isValid and isLoaded test for the same ids that getScore, getMax and
        // getAverage read, so a caller can tell a stored value from a missing one. isFinal
        // delegates to CanvasDrawUtils2 instead.
        return this.innerData.hasFieldValue(-1221029593);
    }

    @Override
    public final boolean isFinal() {
        return CanvasDrawUtils2.hasFieldValueById(this);
    }

    @Override
    public final boolean isValid() {
        return this.innerData.hasFieldValue(120);
    }

    @Override
    public final boolean isLoaded() {
        return this.innerData.hasFieldValue(121);
    }
}
