/*
 * Immutable value pairing a set of entries with a delta, compared and hashed by all three fields.
 */
package app.ui;

public final class DeltaConfigValue extends ConfigValueBase {
    public final long delta;
    public final long maxAllowedDelay;
    public final java.util.Set entries;

    public DeltaConfigValue(java.util.Set entries, long delta) {
        this.delta = delta;
        // Fixed at 86400000 for every instance, so equal deltas and entries always give equal
        // objects.
        this.maxAllowedDelay = 86400000L;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DeltaConfigValue)) return false;
        ConfigValueBase that = (ConfigValueBase) other;
        return this.delta == ((DeltaConfigValue) that).delta &&
               this.maxAllowedDelay == ((DeltaConfigValue) that).maxAllowedDelay &&
               this.entries.equals(((DeltaConfigValue) that).entries);
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, so only its low 32 bits affect the hash; equal objects still
        // hash alike.
        int h = ((int) this.delta ^ 1000003) * 1000003;
        h = (h ^ (int) this.maxAllowedDelay) * 1000003;
        return this.entries.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.newBuilder("ConfigValue{delta=").append(this.delta).append(", maxAllowedDelay=").append(this.maxAllowedDelay);
        sb.append(StringTable.get(1556));
        return ToStringUtils.finish(this.entries, sb);
    }
}
