/*
 * Value holder for four capture strings that are compared, hashed and printed in one fixed field
 * order.
 */
package app.ui;

public final class FeedCaptureMetadata {

    public String faceEffectId;

    public String cameraCaptureType;

    public String effectPersistedMetadata;

    public String captureWaterfallId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedCaptureMetadata)) return false;
        FeedCaptureMetadata that = (FeedCaptureMetadata) o;
        return Preconditions.areEqual(faceEffectId, that.faceEffectId)
            && Preconditions.areEqual(effectPersistedMetadata, that.effectPersistedMetadata)
            && Preconditions.areEqual(cameraCaptureType, that.cameraCaptureType)
            && Preconditions.areEqual(captureWaterfallId, that.captureWaterfallId);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Because result starts at 0, the first step yields just h(faceEffectId). The fold ends as
        // ((h(faceEffectId)*31 + h(effectPersistedMetadata))*31 + h(cameraCaptureType))*31 +
        // hashFinal(captureWaterfallId), with int overflow wrapping. The order here, not the order
        // of the field declarations, fixes the result; equals and toString use the same order.
        result = result * 31 + HashUtils3.hashObject(faceEffectId);
        result = result * 31 + HashUtils3.hashObject(effectPersistedMetadata);
        result = result * 31 + HashUtils3.hashObject(cameraCaptureType);
        result = result * 31 + HashUtils3.hashFinal(captureWaterfallId);
        return result;
    }

    @Override
    public String toString() {
        return StringUtils.buildString(
            "FeedCaptureMetadata(faceEffectId=",
            faceEffectId,
            ", effectPersistedMetadata=",
            effectPersistedMetadata,
            ", cameraCaptureType=",
            cameraCaptureType,
            ", captureWaterfallId=",
            captureWaterfallId,
            ")"
        );
    }
}
