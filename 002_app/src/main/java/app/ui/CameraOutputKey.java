/*
 * Keys a camera output configuration plus timestamp, with value-based equals and hashCode.
 */
package app.ui;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class CameraOutputKey {
    public OutputConfiguration outputConfig;
    public long timestamp;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CameraOutputKey)) {
            return false;
        }
        CameraOutputKey other = (CameraOutputKey) obj;
        return Objects.equals(this.outputConfig, other.outputConfig) && this.timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        int outputHash = this.outputConfig.hashCode() ^ 0x1f;
        // Minus binds before XOR, so this is hashLong(timestamp) ^ (outputHash * 31); a config
        // hash of 1 gives 1 ^ 0x1f = 30, then 930.
        return CollectionUtils4.hashLong(this.timestamp) ^ (outputHash << 5) - outputHash;
    }
}
