/*
 * Immutable settings holding an item set and optional minimum and maximum bounds; the four boolean
 * flags are true in every instance. Equality compares items and both bounds, where a null bound
 * equals only null.
 */
package app.ui;

import com.google.common.collect.ImmutableSet;

import java.util.Objects;

public final class RangeSettings {
    /**
     * The default holds the two ContinuationSink values with both bounds null.
     */
    public static final RangeSettings DEFAULT = new RangeSettings(ImmutableSet.A04(new Object[]{ContinuationSink.primaryValue(), ContinuationSink.secondaryValue()}, 2), null, null);
    public final ImmutableSet items;
    public final Double minValue;
    public final Double maxValue;
    public final boolean visible = true;
    public final boolean interactive = true;
    public final boolean enabled = true;
    public final boolean animated = true;

    /**
     * Arguments run items, minimum, maximum.
     */
    public RangeSettings(ImmutableSet immutableSet, Double d, Double d2) {
        this.items = immutableSet;
        this.maxValue = d2;
        this.minValue = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RangeSettings)) {
            return false;
        }
        RangeSettings other = (RangeSettings) obj;
        return this.items.equals(other.items) && Objects.equals(this.maxValue, other.maxValue) && Objects.equals(this.minValue, other.minValue);
    }

    @Override
    public final int hashCode() {
        // The flags are always true, so they add the same part to every hash and stay consistent
        // with equals.
        return Objects.hash(new Object[]{this.items, this.maxValue, this.minValue, Boolean.valueOf(this.visible), Boolean.valueOf(this.interactive), Boolean.valueOf(this.enabled), Boolean.valueOf(this.animated)});
    }
}
