/*
 * Bundles the audio muting decision: whether audio is muted, whether audio editing is still
 * allowed, whether a muted-audio toast shows, and the reason as both a typed value and a string.
 * Equality, hashing and text output cover all five fields.
 */
package app.ui;

public final class AudioMutingInfo {
    public MuteReason muteReason;
    public String muteReasonStr;
    public boolean allowAudioEditing;
    public boolean muteAudio;
    public boolean showMutedAudioToast;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof AudioMutingInfo)) {
                AudioMutingInfo audioMutingInfo = (AudioMutingInfo) obj;
                // muteReason is compared by reference, not with equals, while muteReasonStr goes
                // through Preconditions.areEqual.
                if (this.allowAudioEditing != audioMutingInfo.allowAudioEditing || this.muteAudio != audioMutingInfo.muteAudio || this.muteReason != audioMutingInfo.muteReason || !Preconditions.areEqual(this.muteReasonStr, audioMutingInfo.muteReasonStr) || this.showMutedAudioToast != audioMutingInfo.showMutedAudioToast) {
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
        // The hash starts from allowAudioEditing and visits the fields in the order toString
        // prints them, not in declaration order. Reordering these steps keeps equality intact but
        // changes every hash value.
        int result = PrimitiveHashes.booleanHash(this.allowAudioEditing);
        result = (FieldHelpers.addBooleanHash(this.muteAudio, result) + FieldHelpers.hashPart(this.muteReason)) * 31;
        result = FieldHelpers.addStringHash(this.muteReasonStr, result);
        return DataClassHelpers.finishBooleanHash(this.showMutedAudioToast, result);
    }

    @Override
    public final String toString() {
        StringBuilder sb = BooleanBuilders.builderWithBoolean("AudioMutingInfo(allowAudioEditing=", this.allowAudioEditing);
        sb.append(", muteAudio=");
        sb.append(this.muteAudio);
        sb.append(", muteReason=");
        sb.append(this.muteReason);
        sb.append(", muteReasonStr=");
        sb.append(this.muteReasonStr);
        return MixedFieldHelpers.appendLastBooleanField(", showMutedAudioToast=", sb, this.showMutedAudioToast);
    }
}
