/*
 * Describes one generated clip: its id, generation state, source video and an unwatermarked draft
 * asset. equals, hashCode and toString each walk the four fields in the same order, so a field
 * added here must be added to all three to keep equal objects hashing alike.
 */
package app.ui;

import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

public final class ClipGenMetadata {
   public String clipId;
   public String generationState;
   public GeneratedSourceVideo generatedSourceVideo;
   public ClipsDraftAsset unwatermarkVideoAsset;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ClipGenMetadata) {
            ClipGenMetadata that = (ClipGenMetadata)other;
            // Fields are compared with Preconditions.areEqual, so generatedSourceVideo and
            // unwatermarkVideoAsset depend on how their own types define equality.
            if (!Preconditions.areEqual(this.clipId, that.clipId) || !Preconditions.areEqual(this.generationState, that.generationState) || !Preconditions.areEqual(this.generatedSourceVideo, that.generatedSourceVideo) || !Preconditions.areEqual(this.unwatermarkVideoAsset, that.unwatermarkVideoAsset)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      int clipIdHash = CollectionUtils4.hashString(this.clipId);
      int stateHash = HashUtils3.combineStringWith(this.generationState, clipIdHash);
      int videoHash = HashUtils3.hashValue(this.generatedSourceVideo);
      // The id and state are chained into stateHash, and videoHash is added to it. The sum is
      // multiplied by 31, and the asset hash is added last.
      int result = HashUtils3.hashNullableObject(this.unwatermarkVideoAsset) + (stateHash + videoHash) * 31;
      return result;
   }

   public String toString() {
      String clipId = this.clipId;
      String generationState = this.generationState;
      GeneratedSourceVideo sourceVideo = this.generatedSourceVideo;
      ClipsDraftAsset unwatermarkVideoAsset = this.unwatermarkVideoAsset;
      StringBuilder builder = CollectionUtils4.newBuilderForString("ClipGenMetadata(clipId=", clipId);
      StringBuilder withState = builder.append(", generationState=").append(generationState);
      StringBuilder withVideo = withState.append(", generatedSourceVideo=").append(sourceVideo);
      // The helper appends the asset under its label and returns the finished string.
      return HashUtils3.appendAndFinish(unwatermarkVideoAsset, ", unwatermarkVideoAsset=", withVideo);
   }
}
