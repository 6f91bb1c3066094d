/*
 * Configures video stabilization: an enabled flag, a samples asset with its version, and the id of
 * the source content. Value equality and hashing cover all four fields, and the text form is
 * labelled Stabilization.
 */
package app.ui;

import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

public final class StabilizationConfig {
    public boolean enabled;
    public ClipsDraftAsset samplesAsset;
    public int samplesVersion;
    public String sourceContentId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StabilizationConfig)) {
            return false;
        }
        StabilizationConfig stabilizationConfig = (StabilizationConfig) obj;
        // samplesAsset and sourceContentId must be non-null, because equals is called on them
        // directly. The && chain stops at the first mismatch.
        if (this.enabled == stabilizationConfig.enabled && this.samplesAsset.equals(stabilizationConfig.samplesAsset) && this.samplesVersion == stabilizationConfig.samplesVersion && this.sourceContentId.equals(stabilizationConfig.sourceContentId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = PrimitiveHashes.booleanHash(this.enabled);
        // samplesVersion is added unhashed after the asset, then scaled by 31 before
        // sourceContentId finishes the hash.
        result = (DataClassHelpers.accumulateHash(this.samplesAsset, result) + this.samplesVersion) * 31;
        return DataClassHelpers.finishStringHash(this.sourceContentId, result);
    }

    @Override
    public final String toString() {
        StringBuilder sb = BooleanBuilders.builderWithBoolean("Stabilization(enabled=", this.enabled);
        sb.append(", samplesAsset=");
        sb.append(this.samplesAsset);
        sb.append(", samplesVersion=");
        sb.append(this.samplesVersion);
        return StringFieldHelpers.appendLastStringField(", sourceContentId=", this.sourceContentId, sb);
    }
}
