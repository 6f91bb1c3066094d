/*
 * Keeps three float volumes, for the video, the audio track and the voiceover, together as one
 * value object.
 */
package app.ui;

public final class UndoRedoAudioVolumes {
   public float videoVolume;
   public float audioTrackVolume;
   public float voiceoverVolume;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UndoRedoAudioVolumes) {
            UndoRedoAudioVolumes that = (UndoRedoAudioVolumes)other;
            // Float.compare makes NaN equal to NaN but treats 0.0f and -0.0f as different, so a
            // volume stored as -0.0f will not equal one stored as 0.0f.
            if (Float.compare(this.videoVolume, that.videoVolume) != 0 || Float.compare(this.audioTrackVolume, that.audioTrackVolume) != 0 || Float.compare(this.voiceoverVolume, that.voiceoverVolume) != 0) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int videoHash = CoreUtils.hashFloat(this.videoVolume);
      int audioHash = HashUtils3.combineFloatHash(videoHash, this.audioTrackVolume);
      // The chain order is video, then audio track, then voiceover, which matches the order used
      // in equals.
      return UiHelpers.mixFloatBits(audioHash, this.voiceoverVolume);
   }

   public String toString() {
      float videoVolume = this.videoVolume;
      float audioTrackVolume = this.audioTrackVolume;
      float voiceoverVolume = this.voiceoverVolume;
      StringBuilder builder = InteropHelpers.appendFloat("UndoRedoAudioVolumes(videoVolume=", videoVolume);
      StringBuilder withAudio = builder.append(", audioTrackVolume=").append(audioTrackVolume);
      // voiceoverVolume is appended last through the helper, after the video and audio-track
      // values.
      return AnalyticsUtils.appendFloatArg(", voiceoverVolume=", withAudio, voiceoverVolume);
   }
}
