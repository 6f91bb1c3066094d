/*
 * Strategy configuration that adds two long second counts, a target segment length and a minimum
 * segment duration; toString hands both to StringFormatter with the target first.
 */
package com.dalnera.pendingmedia.model;

import X.StrategyConfiguration;
import X.StringFormatter;

import com.dalnera.common.json.kserializer.common.JsonTypeKSerializer;

@JsonTypeKSerializer
public final class SegmentedStrategyConfiguration extends StrategyConfiguration {
    public long minSegmentDurationSec;
    public long targetSegmentLengthSecs;

    @Override
    public final String toString() {
        return StringFormatter.format("SegmentedStrategyConfiguration{targetSegmentLengthSecs=", ", minSegmentDurationSec=", "}", this.targetSegmentLengthSecs, this.minSegmentDurationSec);
    }
}
