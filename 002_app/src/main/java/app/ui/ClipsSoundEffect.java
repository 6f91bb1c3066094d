/*
 * Describes one sound effect placed at a start time in milliseconds, with a name, its audio and a
 * volume. The value methods cover all four fields, and the audio is compared through SFXAudio's
 * equals.
 */
package app.ui;

public final class ClipsSoundEffect {
   public String effectName;
   public SFXAudio effectAudio;
   public long startTimeMs;
   public float volume;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ClipsSoundEffect) {
            ClipsSoundEffect that = (ClipsSoundEffect)other;
            // Volume uses Float.compare, so two NaN volumes count as equal while 0.0f and -0.0f do
            // not. startTimeMs is compared as a raw long.
            if (!Preconditions.areEqual(this.effectName, that.effectName) || !Preconditions.areEqual(this.effectAudio, that.effectAudio) || this.startTimeMs != that.startTimeMs || Float.compare(this.volume, that.volume) != 0) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int nameHash = CollectionUtils4.hashString(this.effectName);
      int audioHash = CollectionUtils4.combineNullableHash(this.effectAudio, nameHash);
      int startHash = HashUtils3.combineLongHash(this.startTimeMs, audioHash);
      // Volume is mixed in last, after the name, audio and start-time steps have been chained.
      return UiHelpers.mixFloatBits(startHash, this.volume);
   }

   public String toString() {
      String effectName = this.effectName;
      SFXAudio effectAudio = this.effectAudio;
      long startTimeMs = this.startTimeMs;
      float volume = this.volume;
      StringBuilder builder = CollectionUtils4.newBuilderForString("ClipsSoundEffect(effectName=", effectName);
      StringBuilder withAudio = builder.append(", effectAudio=").append(effectAudio);
      StringBuilder withStart = withAudio.append(", startTimeMs=").append(startTimeMs);
      return AnalyticsUtils.appendFloatArg(", volume=", withStart, volume);
   }
}
