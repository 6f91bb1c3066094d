/*
 * Value object for one AI-fuse entry: a generated source video plus its transition id, generation
 * state, playback speed and frame-extraction offset in milliseconds. equals, hashCode and toString
 * all cover the same five fields, so two entries that compare equal also hash alike and can share
 * a map key.
 */
package app.ui;

public final class AiFuseMetadata {
    public GeneratedSourceVideo generatedSourceVideo;
    public String transitionId;
    public float playbackSpeed;
    public String generationState;
    public int frameExtractionOffsetMs;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof AiFuseMetadata)) {
                AiFuseMetadata aiFuseMetadata = (AiFuseMetadata) obj;
                // transitionId and generationState must be non-null, because equals is called on
                // them directly. playbackSpeed goes through Float.compare, so NaN matches NaN
                // while 0.0f and -0.0f do not match.
                if (!this.transitionId.equals(aiFuseMetadata.transitionId) || !this.generationState.equals(aiFuseMetadata.generationState) || !Preconditions.areEqual(this.generatedSourceVideo, aiFuseMetadata.generatedSourceVideo) || Float.compare(this.playbackSpeed, aiFuseMetadata.playbackSpeed) != 0 || this.frameExtractionOffsetMs != aiFuseMetadata.frameExtractionOffsetMs) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = DataClassHelpers.startStringHash(this.transitionId);
        // Folds the fields in the same order equals checks them: transitionId, generationState,
        // video, speed, and then the offset, which is added last without scaling.
        return FieldHelpers.addFloatHash((FieldHelpers.addStringHash(this.generationState, result) + FieldHelpers.hashPart(this.generatedSourceVideo)) * 31, this.playbackSpeed) + this.frameExtractionOffsetMs;
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassHelpers.builderWithString("AiFuseMetadata(transitionId=", this.transitionId);
        sb.append(", generationState=");
        sb.append(this.generationState);
        sb.append(", generatedSourceVideo=");
        sb.append(this.generatedSourceVideo);
        sb.append(", playbackSpeed=");
        sb.append(this.playbackSpeed);
        return IntFieldHelpers.appendLastIntField(", frameExtractionOffsetMs=", sb, this.frameExtractionOffsetMs);
    }
}
