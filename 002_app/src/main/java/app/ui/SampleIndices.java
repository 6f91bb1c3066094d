/*
 * Publishes a fixed-size list of eight integers. The first, second and fifth come from helper
 * calls; the rest are literals.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class SampleIndices {
    public static final List sampleIndices;

    static {
        sampleIndices = Arrays.asList(
                CollectionUtils.zeroInteger(),
                MiscUtils.getDefaultCount(),
                6, 9,
                ContinuationSink.defaultIndex(),
                15, 18, 21);
    }
}
