/*
 * Serializable monitoring sample for a player: its id, the playback position and observation time
 * in milliseconds, and waveform and spectrum lists. equals, hashCode and toString cover all five
 * fields in the same order. The static SERIALIZERS array gives the serializer entries, one slot
 * per field.
 */
package app.ui;

import com.facebook.gizmoplayer.bridge.gen.AudioService$MonitorUpdate$Companion;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class MonitorUpdate {
    public static final AudioService$MonitorUpdate$Companion Companion = new AudioService$MonitorUpdate$Companion(0);
    /**
     * Five slots for five fields: only the last two are non-null, which matches the two List
     * fields at the end of the equals order.
     */
    public static final LazyValue3[] SERIALIZERS = {null, null, null, ComposeLambdaFactory.createSerializer(39), ComposeLambdaFactory.createSerializer(40)};
    public double observedAtMs;
    public double positionMs;
    public String playerId;
    public List spectrum;
    public List waveform;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonitorUpdate)) {
            return false;
        }
        MonitorUpdate monitorUpdate = (MonitorUpdate) obj;
        // playerId and both lists use Checks.areEqual, and the two times use Double.compare, so
        // NaN matches NaN and 0.0 does not match -0.0.
        if (Checks.areEqual(this.playerId, monitorUpdate.playerId) && Double.compare(this.positionMs, monitorUpdate.positionMs) == 0 && Double.compare(this.observedAtMs, monitorUpdate.observedAtMs) == 0 && Checks.areEqual(this.waveform, monitorUpdate.waveform) && Checks.areEqual(this.spectrum, monitorUpdate.spectrum)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is seeded from playerId, then positionMs and observedAtMs are mixed in. The
        // waveform hash is mixed next, and the spectrum hash is added last.
        int hash = CollectionUtils4.hashString(this.playerId);
        int withPosition = BisectHelper2.mixDouble(this.positionMs, hash);
        int withObservedAt = BisectHelper2.mixDouble(this.observedAtMs, withPosition);
        int withWaveform = CollectionUtils4.mixHashCode(this.waveform, withObservedAt);
        return CollectionUtils4.addHashCode(this.spectrum, withWaveform);
    }

    public final String toString() {
        String str = this.playerId;
        double d11 = this.positionMs;
        double d12 = this.observedAtMs;
        List list = this.waveform;
        StringBuilder newStringBuilder = CollectionUtils4.newStringBuilder("MonitorUpdate(playerId=", str);
        newStringBuilder.append(", positionMs=");
        newStringBuilder.append(d11);
        newStringBuilder.append(", observedAtMs=");
        newStringBuilder.append(d12);
        newStringBuilder.append(", waveform=");
        // The list is appended through its own toString, so a long waveform makes the whole string
        // just as long.
        newStringBuilder.append(list);
        // spectrum goes last, and the helper finishes the string.
        return HashUtils3.appendFieldAndFinish(this.spectrum, ", spectrum=", newStringBuilder);
    }
}
