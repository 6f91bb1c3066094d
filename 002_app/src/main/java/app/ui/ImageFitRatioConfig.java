/*
 * Describes fixed image fit thresholds: ratios 0.9, 1.1 and 1.5 and a byte threshold of 1048576.
 * These values are written as constants inside equals, hashCode and toString, not stored in
 * fields.
 */
package app.ui;

public final class ImageFitRatioConfig {

    public ImageFitRatioConfig() {}

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImageFitRatioConfig) && Float.compare(0.9f, 0.9f) == 0 && Float.compare(1.1f, 1.1f) == 0 && Float.compare(1.5f, 1.5f) == 0;
    }

    @Override
    public final int hashCode() {
        return HashMath.mixLong(1048576L, ChangeTracker.combineFloat(ChangeTracker.combineFloat(CoreUtils.hashFloat(0.9f), 1.1f), 1.5f));
    }

    @Override
    public final String toString() {
        return StringHelpers.appendLongAndClose(", wastedMemoryRedThresholdBytes=",
                StringBuilders.create("ImageFitRatioConfig(greenMinRatio=").append(0.9f).append(", greenMaxRatio=").append(1.1f)
                .append(", yellowMaxRatio=").append(1.5f), 1048576L);
    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public ImageFitRatioConfig(int i) {}
}
