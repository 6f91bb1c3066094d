/*
 * Immutable value holding a clock and a map of values, with hash and string forms built from both
 * fields.
 */
package app.ui;

public final class SchedulerConfig extends ConfigBase {
    public final ProfileEditConfigBuilder clock;
    public final java.util.Map values;

    public SchedulerConfig(ProfileEditConfigBuilder clock, java.util.Map values) {
        this.clock = clock;
        this.values = values;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ConfigBase)) return false;
        ConfigBase that = (ConfigBase) other;
        return this.clock.equals(((SchedulerConfig) that).clock) && this.values.equals(((SchedulerConfig) that).values);
    }

    @Override
    public final int hashCode() {
        // The clock's hash is mixed with 1000003 and multiplied, then XORed with the map's hash.
        int h = (this.clock.hashCode() ^ 1000003) * 1000003;
        h = h ^ this.values.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // The map's text is appended and the string closed by ToStringUtils.finish.
        StringBuilder sb = StringBuilders.newBuilder("SchedulerConfig{clock=").append(this.clock).append(", values=");
        return ToStringUtils.finish(this.values, sb);
    }
}
